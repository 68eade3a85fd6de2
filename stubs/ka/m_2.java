// Stand-in for the Kotlin runtime: shrunk collection statics (firstOrNull, plus, getOrNull).
package ka;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Hands on to kotlin.collections. */
public final class m_2 {
    /** firstOrNull(list). */
    public static Object D1(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** collection + element, as a new list. */
    public static List<Object> L1(Collection<?> collection, Object element) {
        return CollectionsKt.plus((Collection<Object>) collection, element);
    }

    /** list.getOrNull(index). */
    public static Object E1(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
