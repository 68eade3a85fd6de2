// Stand-in for the Kotlin runtime: shrunk collection static (listOf / asList).
package ka;

import java.util.List;

/** Hands on to kotlin.collections. */
public final class i_2 {
    /** The array as a fixed-size list. */
    public static <T> List<T> b2(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
