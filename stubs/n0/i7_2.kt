// Library names: androidx.compose.material3.ProgressIndicatorKt under the R8 name n0.i7_2: a is the
// indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap).
package n0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import libnames.color
import libnames.defaulted
import libnames.dp
import r0.compose

object i7_2 {
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            // A strokeCap code other than 1 or 2 becomes Butt here, whereas the library function
            // takes a StrokeCap value directly.
            CircularProgressIndicator(
                modifier ?: Modifier,
                default.color(1, color, ProgressIndicatorDefaults.circularColor),
                default.dp(2, strokeWidth, ProgressIndicatorDefaults.CircularStrokeWidth),
                default.color(3, trackColor, ProgressIndicatorDefaults.circularIndeterminateTrackColor),
                if (default.defaulted(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            )
        }
}
