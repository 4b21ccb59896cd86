// Library names: an R8-merged class under the name h9.c_2; o(modifier, radius) is Modifier.blur with
// the radius in dp; x the material icon getter Icons.Filled.Settings (the profile menu's "Nastavení" row);
// u Icons.Filled.CheckCircle (the verification dialog's info items); r
// Icons.AutoMirrored.Filled.KeyboardArrowLeft ("Predchozi", beside android.support.v4.media.session.g.l's "Dalsi");
// F(composer) the navigation bars' WindowInsets, I(modifier, insets) Modifier.windowInsetsPadding;
// m(width, height) a Size packed as Compose packs it (ReactionIconPainter); s Icons.AutoMirrored.Filled.Send
// (the event comment field's send button, CommentSectionLambda).
package h9

import androidx.compose.foundation.layout.windowInsetsPadding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic fun o(modifier: Modifier, radius: Float): Modifier = modifier.blur(radius.dp)
    @JvmStatic fun m(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    @JvmStatic fun F(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.layout.WindowInsets = InsetsCalls.navigationBars(composer)
    @JvmStatic fun I(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets): Modifier =
        modifier.windowInsetsPadding(insets)
    @JvmStatic fun x(): ImageVector = Icons.Filled.Settings
    @JvmStatic fun u(): ImageVector = Icons.Filled.CheckCircle
    @JvmStatic fun r(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft
    @JvmStatic fun s(): ImageVector = Icons.AutoMirrored.Filled.Send
}
