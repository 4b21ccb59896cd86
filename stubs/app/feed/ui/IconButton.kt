// Library names: invented names for the material3 buttons of n0.q5_2 used by Java and Kotlin files.
// By their argument lists and masks: Button, textButton, IconButton and j are TextButton (q5_2.j);
// button and b are Button (q5_2.b); IconAction is IconButton (q5_2.f).
package app.feed.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object IconButton {
    @JvmStatic fun Button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, unused: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        n0.q5_2.j(onClick, modifier, enabled, shape, colors, unused, content, composer, changed, default)
    @JvmStatic fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, unused: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        n0.q5_2.j(onClick, modifier, enabled, shape, colors, unused, content, composer, changed, default)
    @JvmStatic fun IconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, unused: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        n0.q5_2.j(onClick, modifier, enabled, shape, colors, unused, content, composer, changed, default)
    @JvmStatic fun j(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, unused: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        n0.q5_2.j(onClick, modifier, enabled, shape, colors, unused, content, composer, changed, default)

    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = n0.q5_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)
    @JvmStatic fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = n0.q5_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    @JvmStatic fun IconAction(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any, composer: Composer, changed: Int, default: Int) =
        n0.q5_2.f(onClick, modifier, enabled, colors, content, composer, changed, default)
}
