// Stand-in for the Kotlin runtime: CollectionsKt.collectionSizeOrDefault under a renamed name.
package collections;

/** The same helper as ka.j_2.r1. */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return ka.j_2.r1(iterable, defaultSize);
    }
}
