package profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import r0.compose

/** A round swatch of [color] (a packed Color long) filling [modifier]. */
@Composable
fun ColorSwatch(modifier: Modifier, color: Long) {
    // The long's bits are taken as Color's packed value, not as an ARGB int.
    Box(modifier.background(Color(color.toULong()), CircleShape))
}

/** Decompiled-form bridges to the profile's small widgets. */
object ProfileWidgets {
    /**
     * changed is not used. The swatch is always composed.
     */
    @JvmStatic fun colorSwatch(modifier: Modifier, color: Long, composer: Composer, changed: Int) = composer.compose { ColorSwatch(modifier, color) }
}
