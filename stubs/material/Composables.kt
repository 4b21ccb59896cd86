// Library names: invented holder names of the package material for the material3 forwarders of
// stubs/n0, each taking the decompiled argument list of the n0 member it calls: Text (n0.ia_2.b) as
// TextViews.text, TextComposables.text, TextComponents.Text, Texts.text; Icon (n0.f5_2.b) as
// IconViews.icon, IconComposables.icon; TextButton (n0.q5_2.j) as Buttons.textButton; IconButton
// (n0.q5_2.f) as Buttons.iconButton, Controls.iconButton; CircularProgressIndicator (n0.i7_2.a) as
// ProgressComposables.circularProgress; SwitchDefaults.colors as Controls.switchColors.
package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import libnames.color
import libnames.value

object TextViews {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = n0.ia_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic fun annotatedText(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = app.feed.ui.TextComposable.annotatedText(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
        lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, default)
}

object TextComposables {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = n0.ia_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

object TextComponents {
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = n0.ia_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

object Texts {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = n0.ia_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

object IconViews {
    @JvmStatic fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        n0.f5_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object IconComposables {
    @JvmStatic fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        n0.f5_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object Buttons {
    @JvmStatic fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, unused: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        n0.q5_2.j(onClick, modifier, enabled, shape, colors, unused, content, composer, changed, default)
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any, composer: Composer, changed: Int, default: Int) =
        n0.q5_2.f(onClick, modifier, enabled, colors, content, composer, changed, default)
}

object Controls {
    /** SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack), the rest at the defaults the mask gives. */
    @JvmStatic fun switchColors(checkedThumbColor: Long, checkedTrackColor: Long, uncheckedThumbColor: Long, uncheckedTrackColor: Long, composer: Composer, default: Int): androidx.compose.material3.SwitchColors =
        composer.value {
            // Only these four colours come from the caller, each read from its own mask bit (0, 1,
            // 4, 5). A set bit passes Color.Unspecified, and a clear bit unpacks the Long as a
            // Color. Every other switch colour keeps SwitchDefaults.colors' own default, whatever
            // the rest of the mask holds.
            androidx.compose.material3.SwitchDefaults.colors(
                checkedThumbColor = default.color(0, checkedThumbColor), checkedTrackColor = default.color(1, checkedTrackColor),
                uncheckedThumbColor = default.color(4, uncheckedThumbColor), uncheckedTrackColor = default.color(5, uncheckedTrackColor),
            )
        }
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any, composer: Composer, changed: Int, default: Int) =
        n0.q5_2.f(onClick, modifier, enabled, colors, content, composer, changed, default)
}

object ProgressComposables {
    @JvmStatic fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        n0.i7_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}
