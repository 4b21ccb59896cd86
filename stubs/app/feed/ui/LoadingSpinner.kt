// Library names: material3's indeterminate CircularProgressIndicator under the invented name
// app.feed.ui.LoadingSpinner, called as LoadingSpinner.instance.show(modifier, size, strokeWidth,
// color, trackColor, composer, changed); zero sizes and a null colour or 0L track keep the defaults.
package app.feed.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import libnames.toColor
import r0.compose

object LoadingSpinner {
    @JvmStatic val instance: LoadingSpinner get() = this

    fun show(modifier: Modifier?, size: Float, strokeWidth: Float, color: Color?, trackColor: Long, composer: Composer, changed: Int) =
        composer.compose {
            CircularProgressIndicator(
                (modifier ?: Modifier).let { if (size > 0f) it.size(size.dp) else it },
                color ?: ProgressIndicatorDefaults.circularColor,
                if (strokeWidth > 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                if (trackColor != 0L) trackColor.toColor() else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            )
        }
}
