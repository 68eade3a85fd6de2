// Stand-in for the Kotlin runtime: StringsKt.isBlank under a renamed name.
package text;

/** Hands on to kotlin.text. */
public final class StringUtils {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
