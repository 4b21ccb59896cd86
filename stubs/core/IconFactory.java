// Library names: kotlin.comparisons' compareValues(a, b) (nulls first) under the R8-merged name
// core.IconFactory.
package core;

import kotlin.comparisons.ComparisonsKt;

public final class IconFactory {
    private IconFactory() {}

    public static <T extends Comparable<?>> int compareValues(T a, T b) { return ComparisonsKt.compareValues(a, b); }
}
