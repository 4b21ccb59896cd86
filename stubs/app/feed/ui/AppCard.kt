// Library names: material3 Surface(modifier, shape, color, contentColor, tonalElevation,
// shadowElevation, border, content) under the invented name app.feed.ui.AppCard (a, the decompiled
// list with changed and default masks, as n0.l9_2.a; the edit form's save bar card; render, the
// same call from app/ui2/SwitchBodyLambda).
package app.feed.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object AppCard {
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = n0.l9_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)

    @JvmStatic fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}
