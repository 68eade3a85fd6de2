// Stand-in for the DivKit library: an RGBA color value of an expression.
package values;

public final class Color {
    public final int value;

    private Color(int value) { this.value = value; }

    public static Color of(int value) { return new Color(value); }
}
