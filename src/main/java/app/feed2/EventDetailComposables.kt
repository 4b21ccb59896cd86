package app.feed2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import r0.compose

/** Small composables of the event detail that the decompiled lambdas call by this name. */
object EventDetailComposables {
    /**
     * A small uppercase label padded 14 dp on each side: white while [enabled], muted otherwise
     * (the same label that LabelLambda's other kind draws inline).
     */
    @Composable
    fun Label(text: String?, enabled: Boolean) {
        // A null text draws as an empty label. Kotlin's uppercase() ignores the device locale, so
        // the label reads the same in every language setting.
        Box(Modifier.padding(horizontal = 14.dp)) {
            Text(
                (text ?: "").uppercase(),
                color = if (enabled) Color.White else AppColors.inactive,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.6.sp,
            )
        }
    }

    /** Decompiled calling form of [Label]. */
    @JvmStatic
    fun label(text: String?, enabled: Boolean, composer: Composer, changed: Int) = composer.compose { Label(text, enabled) }
}
