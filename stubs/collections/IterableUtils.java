// Library names: kotlin.collections' sortedWith(comparator) and toList() under the name
// collections.IterableUtils, with the comparator first as the decompiled code passes it.
package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {}

    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) { return CollectionsKt.sortedWith(items, comparator); }

    public static <T> List<T> toList(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
}
