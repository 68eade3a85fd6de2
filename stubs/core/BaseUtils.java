// Stand-in for androidx.core (Preconditions): null checks.
package core;

public class BaseUtils {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
