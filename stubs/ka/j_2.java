// Stand-in for the Kotlin runtime: shrunk collection static (collectionSizeOrDefault).
package ka;

/** Hands on to kotlin.collections. */
public final class j_2 {
    /** The size of a Collection, else the given default. */
    public static int r1(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
