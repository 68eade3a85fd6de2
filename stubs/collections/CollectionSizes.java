// Stand-in for the Kotlin runtime: CollectionsKt.collectionSizeOrDefault for Kotlin callers (the runtime's own is internal there).
package collections;

/** The size of a Collection, else the given default. */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
