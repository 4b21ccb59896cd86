// Library names: material3's CircularProgressIndicator in its decompiled form under the invented
// holder name app.feed.ui.ProgressIndicator: circular(modifier, color, strokeWidth, trackColor,
// strokeCap, composer, changed, default); colours packed, the width a raw Dp Float, default bits 3
// and 4 leave the track colour and cap to their defaults.
package app.feed.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import libnames.color
import libnames.defaulted
import r0.compose

object ProgressIndicator {
    @JvmStatic fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = default.color(1, color, ProgressIndicatorDefaults.circularColor),
                strokeWidth = if (default.defaulted(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = default.color(3, trackColor, ProgressIndicatorDefaults.circularIndeterminateTrackColor),
                strokeCap = if (default.defaulted(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
            )
        }
}
