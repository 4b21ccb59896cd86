// Library names: androidx.compose.ui.focus's FocusRequesterModifierKt under the R8 name a_2:
// a(modifier, requester) is Modifier.focusRequester(requester).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester?): Modifier = modifier.focusRequester(focusRequester!!)
}
