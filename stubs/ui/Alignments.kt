// Library names: androidx.compose.ui.Alignment's constants under the invented holder names
// ui.Alignments and ui.Alignment (Kotlin callers). The role names are the alignment their callers
// use: rows centre vertically, boxes of content centre, a badge sits in the top-end corner.
package ui

import androidx.compose.ui.Alignment as Real

object Alignments {
    @JvmField val centerVertically: Real.Vertical = Real.CenterVertically
    @JvmField val rowVerticalAlignment: Real.Vertical = Real.CenterVertically
    @JvmField val listRowAlignment: Real.Vertical = Real.CenterVertically
    @JvmField val top: Real.Vertical = Real.Top
    @JvmField val center: Real = Real.Center
    @JvmField val CENTER: Real = Real.Center
    @JvmField val boxContentAlignment: Real = Real.Center
    @JvmField val stackAlignment: Real = Real.Center
    @JvmField val topStart: Real = Real.TopStart
    @JvmField val TOP_START: Real = Real.TopStart
    @JvmField val topEnd: Real = Real.TopEnd
    @JvmField val badgeCorner: Real = Real.TopEnd
    @JvmField val start: Real.Horizontal = Real.Start
    @JvmField val START: Real.Horizontal = Real.Start
    @JvmField val columnStart: Real.Horizontal = Real.Start
    @JvmField val CENTER_HORIZONTALLY: Real.Horizontal = Real.CenterHorizontally
}

object Alignment {
    @JvmField val Center: Real = Real.Center
    @JvmField val center: Real = Real.Center
    @JvmField val TopStart: Real = Real.TopStart
    @JvmField val TopEnd: Real = Real.TopEnd
    @JvmField val Top: Real.Vertical = Real.Top
    @JvmField val top: Real.Vertical = Real.Top
    @JvmField val CenterVertically: Real.Vertical = Real.CenterVertically
    @JvmField val centerVertically: Real.Vertical = Real.CenterVertically
    @JvmField val Start: Real.Horizontal = Real.Start
    @JvmField val start: Real.Horizontal = Real.Start
    @JvmField val CenterHorizontally: Real.Horizontal = Real.CenterHorizontally
    @JvmField val centerHorizontally: Real.Horizontal = Real.CenterHorizontally
}
