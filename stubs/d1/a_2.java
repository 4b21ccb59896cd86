// Library names: androidx.compose.ui.ComposedModifierKt under the R8 name d1.a_2: c(modifier,
// composer) is materializeModifier(composer, modifier), the step before a decompiled Layout sets
// its node's modifier.
package d1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
