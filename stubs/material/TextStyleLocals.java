// Library names: material3's LocalTypography under the invented name material.TextStyleLocals
// (current), read with composer.consume(..). Java, as the local is internal to Kotlin.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TextStyleLocals {
    private TextStyleLocals() {}

    public static final ProvidableCompositionLocal<Typography> current = TypographyKt.getLocalTypography();
}
