// Stand-in for androidx.core.util.Pair: a pair with public fields.
package tuples;

/** Two values. */
public class StringPair {
    public final Object first;
    public final Object second;

    public StringPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
