// Library names: kotlin.collections' collectionSizeOrDefault(10) (the capacity the stdlib gives a list
// mapped from an Iterable) under the name collections.CollectionsKt.sizeOrDefault.
package collections;

public final class CollectionsKt {
    private CollectionsKt() {}

    public static int sizeOrDefault(Iterable<?> items) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10); }
}
