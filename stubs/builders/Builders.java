// Stand-in for the DivKit library: color parsing.
package builders;

public final class Builders {
    /** An ARGB int from "#RRGGBB" or "#AARRGGBB". */
    public static int parseColor(String text) {
        return android.graphics.Color.parseColor(text);
    }
}
