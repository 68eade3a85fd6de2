// Stand-in for the Kotlin runtime: a compiler-made string concatenation.
package paths;

/** Joins three strings. */
public final class PathUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
