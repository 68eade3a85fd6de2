// Stand-in for the Kotlin runtime: StringsKt.contains under a renamed name.
package strings;

/** Hands on to kotlin.text. */
public final class StringSearch {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
