// Library names: navigation-compose's androidx.navigation.compose.DialogNavigator under the name
// app.dialogs.SelectionHolder (Kotlin callers). Its navigatorState().inProgress / markComplete,
// R8's inlined forms of transitionInProgress and onTransitionComplete, are mended in the line.
package app.dialogs

typealias SelectionHolder = androidx.navigation.compose.DialogNavigator
