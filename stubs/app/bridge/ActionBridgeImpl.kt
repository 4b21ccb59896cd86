// Library names: the platform HapticFeedback (compose-ui's implementation of
// androidx.compose.ui.hapticfeedback.HapticFeedback) under the name app.bridge.ActionBridgeImpl
// (Kotlin callers; its perform(type) is mended in the line to performHapticFeedback).
package app.bridge

typealias ActionBridgeImpl = androidx.compose.ui.hapticfeedback.HapticFeedback
