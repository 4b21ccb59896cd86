// Library names: under invented holder names of package core (Kotlin callers), the empty Modifier
// (BaseModifier.instance), Alignment's constants (Alignments) and materializeModifier
// (ModifierMaterializer.materialize = d1.a_2.c).
package core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val instance: Modifier = Modifier
}

object Alignments {
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = d1.a_2.c(modifier, composer)
}
