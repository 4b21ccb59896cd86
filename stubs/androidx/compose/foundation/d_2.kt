// Library names: androidx.compose.foundation.ClickableKt under its R8 name d_2: c is
// clickable$default(modifier, enabled, onClickLabel, onClick, mask) (R8 folded role = null); mask
// bit 1 leaves enabled at true, bit 2 the label at null.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        m.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel, onClick = onClick as () -> Unit)
}
