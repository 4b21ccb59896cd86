// Library names: material3's LocalColorScheme under the invented holder name
// material.CompositionLocalHolder (LocalColors), read with composer.consume(..). Java, as the local is
// internal to Kotlin.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocalHolder {
    private CompositionLocalHolder() {}

    public static final ProvidableCompositionLocal<ColorScheme> LocalColors = ColorSchemeKt.getLocalColorScheme();
}
