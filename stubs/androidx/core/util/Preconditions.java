// Stand-in for androidx.core: Preconditions, here only a null check.
package androidx.core.util;

public class Preconditions {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
