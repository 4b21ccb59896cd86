/*
 * Two static helpers: one draws a passport stamp's card in gold with a click that does nothing,
 * the other clips a modifier to a shape.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.editorial.AppColors
import app.passport.StampCard
import com.lanroria.promusica.models.PassportStamp
import r0.compose

/** An R8-merged holder: a passport stamp's card (decompiled form) and Modifier.clip. */
object ClickHandler {
    /**
     * The changed flags are ignored.
     */
    @JvmStatic fun stampView(stamp: PassportStamp, composer: Composer, changed: Int) = composer.compose { StampCard(stamp, AppColors.gold) {} }

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
