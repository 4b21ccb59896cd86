// Library names: androidx.compose.ui.graphics.vector classes under their R8 names (Kotlin
// callers): p1.f_2 ImageVector; the path nodes p1.n_2 MoveTo, p1.m_2 LineTo, p1.u_2
// RelativeLineTo; p1.j_2.c the Close node; p1.i0_2.a the default fill type (PathFillType.NonZero,
// whose Int value is 0).
package p1

import androidx.compose.ui.graphics.vector.PathNode

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
typealias n_2 = PathNode.MoveTo
typealias m_2 = PathNode.LineTo
typealias u_2 = PathNode.RelativeLineTo

object j_2 {
    @JvmField val c: PathNode = PathNode.Close
}

object i0_2 {
    @JvmField val a: Int = 0
}
