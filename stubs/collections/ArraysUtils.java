// Library names: kotlin.collections' collectionSizeOrDefault(10) (the capacity the stdlib gives a list
// mapped from an Iterable) under the name collections.ArraysUtils.collectionSizeOrDefault.
package collections;

import kotlin.collections.CollectionsKt;

public final class ArraysUtils {
    private ArraysUtils() {}

    public static int collectionSizeOrDefault(Iterable<?> items) { return CollectionsKt.collectionSizeOrDefault(items, 10); }
}
