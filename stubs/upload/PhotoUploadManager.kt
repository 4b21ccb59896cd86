// Library names: the platform HapticFeedback under the invented name upload.PhotoUploadManager
// (app/ui2/EventMediaItemLambda hands it to its click actions, which perform haptic feedback with it).
package upload

typealias PhotoUploadManager = androidx.compose.ui.hapticfeedback.HapticFeedback
