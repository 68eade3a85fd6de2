// Stand-in for the Kotlin runtime: a compiler-made string concatenation.
package format;

/** Joins two strings and a char. */
public final class StringJoin {
    public static String join(String a, String b, char c) {
        return a + b + c;
    }
}
