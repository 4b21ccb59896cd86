@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names: compose-foundation's androidx.compose.foundation.text.TextDragObserver (internal
// in foundation) under the name app.ui.SelectionCallbacks (Kotlin callers in package app.ui).
package app.ui

internal typealias SelectionCallbacks = androidx.compose.foundation.text.TextDragObserver
