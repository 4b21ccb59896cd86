// Library names: kotlin.collections.MapsKt.mapOf(pair) under the name collections.MapsKt2.
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapsKt2 {
    private MapsKt2() {}

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) { return MapsKt.mapOf(pair); }
}
