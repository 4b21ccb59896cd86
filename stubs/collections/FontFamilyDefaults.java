// Library names: kotlin.collections.SetsKt.setOf(array) under the R8-merged name
// collections.FontFamilyDefaults.
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class FontFamilyDefaults {
    private FontFamilyDefaults() {}

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) { return SetsKt.setOf(items); }
}
