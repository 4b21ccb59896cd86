// Library names: material3's LocalTypography under the invented name material.TypographyLocal (fields: CURRENT),
// read with composer.consume(..). Java, as the local is internal to Kotlin.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocal {
    private TypographyLocal() {}

    public static final ProvidableCompositionLocal<Typography> CURRENT = TypographyKt.getLocalTypography();
}
