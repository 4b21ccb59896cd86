// Library names: ComposedModifierKt.materializeModifier under invented holder names of the ui
// package (ModifierMaterializer, Modifiers, ModifierFactory, ComposedModifiers): materialize(modifier, composer).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = d1.a_2.c(modifier, composer)
}

object Modifiers {
    @JvmField val EMPTY: Modifier = Modifier

    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = d1.a_2.c(modifier, composer)
}

object ModifierFactory {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = d1.a_2.c(modifier, composer)
}

object ComposedModifiers {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = d1.a_2.c(modifier, composer)
}
