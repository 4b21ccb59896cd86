// Library names: Color helpers (Color.copy(alpha), the Color companion's constants, boxing) under
// invented holder names of the graphics package; a colour is its packed Long value, valueOf boxes
// it into a Color; Shapes.defaultShape is the default background shape.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import libnames.packed
import libnames.toColor

private fun alpha(alpha: Float, color: Long): Long = color.toColor().copy(alpha = alpha).packed()

object ColorUtils {
    @JvmField val black: Long = Color.Black.packed()
    @JvmField val Black: Long = Color.Black.packed()
    @JvmField val BLACK: Long = Color.Black.packed()
    @JvmField val white: Long = Color.White.packed()
    @JvmField val White: Long = Color.White.packed()
    @JvmField val WHITE: Long = Color.White.packed()
    @JvmField val DarkGray: Long = Color.DarkGray.packed()
    /** The ink of the thin separator lines, faded by the callers (black). */
    @JvmField val baseColor: Long = Color.Black.packed()
    /** The text colour of the tab badges (app/screens/ProgressSlot: white on the tab's colour). */
    @JvmField val contentColor: Long = Color.White.packed()
    /** The centre disc of the Google mark (app/ui2/ClockArcDrawer), the button's white. */
    /** The label of the filled accent button "Otevřít koncert" (app/ui2/ActionButtonContent): white. */
    @JvmField val labelColor: Long = Color.White.packed()
    @JvmField val neutral: Long = Color.White.packed()
    /** The fill of a material icon's path (SolidColor(Color.Black)). */
    @JvmField val solidFill: Long = Color.Black.packed()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = alpha(alpha, color)
    @JvmStatic fun copy(alpha: Float, color: Long): Long = alpha(alpha, color)
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = alpha(alpha, color)
    @JvmStatic fun valueOf(color: Long): Color = color.toColor()
}

object ColorFactory {
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val rectangleShape: Shape = RectangleShape

    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).packed()
    @JvmStatic fun color(argb: Long): Long = Color(argb).packed()
}

object ColorValues {
    @JvmField val white: Long = Color.White.packed()
    @JvmField val black: Long = Color.Black.packed()
    /** The ink of faint outlines, faded by the callers (black). */
    @JvmField val base: Long = Color.Black.packed()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = alpha(alpha, color)
    /** A packed colour as a boxed Color (a nullable Color parameter, from Java). */
    @JvmStatic @JvmName("box") fun box(color: Long): Color? = Color(color.toULong())
}

object Colors {
    @JvmField val light: Long = Color.White.packed()
    @JvmField val contrast: Long = Color.White.packed()
    @JvmField val dark: Long = Color.Black.packed()
    /** A liked mark (app/feed2/MediaActionLambda kind 7): Color.Red. */
    @JvmField val accent: Long = Color.Red.packed()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = alpha(alpha, color)
}

object ColorMath {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = alpha(alpha, color)
}

/** The default shape of a background (app/feed2/PlayerStateLambda): RectangleShape. */
object Shapes {
    @JvmField val defaultShape: Shape = RectangleShape
    /** The photo-filter previews' clip (app/ui2/ReportListLambda). */
    @JvmField val Rectangle: Shape = RectangleShape
}
