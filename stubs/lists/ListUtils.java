// Library names: the R8-merged kotlin.collections helpers under the name lists.ListUtils: listOf(array)
// and listOfOne(item) are listOf, throwIndexOverflow the stdlib's index-overflow error.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... items) { return CollectionsKt.listOf(items); }

    public static <T> List<T> listOfOne(T item) { return CollectionsKt.listOf(item); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
