// Stand-in for the Kotlin runtime: CollectionsKt.addAll(collection, array) under a renamed name.
package collections;

import java.util.Collection;

/** Hands on to kotlin.collections (not an ad session). */
public final class AdSession {
    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
