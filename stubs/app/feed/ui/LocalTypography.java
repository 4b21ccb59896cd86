// Library names: material3's LocalTypography under the invented name app.feed.ui.LocalTypography (fields: local key),
// read with composer.consume(..). Java, as the local is internal to Kotlin.
package app.feed.ui;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypography {
    private LocalTypography() {}

    public static final ProvidableCompositionLocal<Typography> local = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> key = TypographyKt.getLocalTypography();
}
