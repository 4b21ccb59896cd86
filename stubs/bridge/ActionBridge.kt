// Library names: the haptic feedback of the ui library (HapticFeedback) under the name
// bridge.ActionBridge (as app.bridge.ActionBridgeImpl), handed to the received/sent toggle of
// app/ui/screens/ScreenContentLambda2.kt.
package bridge

typealias ActionBridge = androidx.compose.ui.hapticfeedback.HapticFeedback
