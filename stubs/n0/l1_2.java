// Library names: androidx.compose.material3.ColorSchemeKt under the R8 name n0.l1_2: a is
// LocalColorScheme. Java, as the local is internal to Kotlin.
package n0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class l1_2 {
    private l1_2() {}

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
