// Library names: foundation's Modifier.background(color, shape) (the facade BackgroundKt) under the
// name ui.BackgroundKt, which the Kotlin callers import in place of the facade; the colour is packed.
package ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import libnames.toColor

object BackgroundKt {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color.toColor(), shape)
}
