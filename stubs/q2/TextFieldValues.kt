// Library names: TextFieldValue's selection as its packed TextRange Long (start in the high half, end
// in the low half), which the decompiled Java files read as R8's field b of q2.z_2 (TextFieldValue);
// the real getter's JVM name is mangled, so Java reaches it here; and the empty TextFieldValue()
// that the decompiled Java builds in its $default constructor form (new q2.z_2(null, 0L, 7)).
package q2

import androidx.compose.ui.text.input.TextFieldValue

object TextFieldValues {
    @JvmStatic fun selection(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFF_FFFFL)
    @JvmStatic fun empty(): TextFieldValue = TextFieldValue()
}
