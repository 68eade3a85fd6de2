// Stand-in for androidx.core: Pair, a pair with public fields.
package androidx.core.util;

/** Two values. */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
