// Stand-in for the Kotlin runtime: a compiler-made string concatenation.
package strings;

/** Joins two strings. */
public final class StringFormat {
    public static String concat(String a, String b) {
        return a + b;
    }
}
