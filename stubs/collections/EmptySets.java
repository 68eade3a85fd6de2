// Stand-in for the Kotlin runtime: kotlin.collections.EmptySet under a renamed name.
package collections;

import java.util.Set;

/** The shared empty set. */
public final class EmptySets {
    public static final Set<Object> INSTANCE = kotlin.collections.SetsKt.emptySet();
}
