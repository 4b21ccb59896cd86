// Library names: under invented holder names of package modifiers (Kotlin callers), the empty
// Modifier (EmptyModifier.instance), Alignment's horizontal constants (Alignments) and
// materializeModifier (ModifierMaterializer.materialize = d1.a_2.c).
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}

object Alignments {
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
}

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = d1.a_2.c(modifier, composer)
}
