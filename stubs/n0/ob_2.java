// Library names: androidx.compose.material3.TypographyKt under the R8 name n0.ob_2: a is
// LocalTypography (read with composer.l(..) = consume). Java, as the local is internal to Kotlin.
package n0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ob_2 {
    private ob_2() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
