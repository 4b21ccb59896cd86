// Library names: androidx.compose.foundation.layout.Arrangement.SpacedAligned (internal) under its R8
// name x.g, in constructor form (space in dp, rtlMirror, alignment), and x.i_2 (arity, kind), the
// alignment lambda it is given: rtlMirror false makes it Arrangement.spacedBy(space, a vertical
// alignment), the centred one (app/screens/SectionListContent: the side rail's tabs).
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class i_2(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") kind: Int) {
    val alignment: Alignment.Vertical = Alignment.CenterVertically
}

fun g(space: Int, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, alignment: i_2?): Arrangement.Vertical =
    if (alignment == null) Arrangement.spacedBy(space.dp) else Arrangement.spacedBy(space.dp, alignment.alignment)
