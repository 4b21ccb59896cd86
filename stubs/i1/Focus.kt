// Library names: the focus classes under the obfuscated names that app/ui2/CommentSectionLambda
// casts its comment field's focus objects to: i1.o_2 FocusRequester, i1.g FocusManager.
package i1

typealias o_2 = androidx.compose.ui.focus.FocusRequester
typealias g = androidx.compose.ui.focus.FocusManager
