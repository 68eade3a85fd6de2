// Stand-in for OMID: argument checks.
package validation;

/**
 * Throws IllegalArgumentException when a string is null or empty.
 */
public final class ArgumentChecks {
    public static void requireNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
