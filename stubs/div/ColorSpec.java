// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a declared Color variable.
package div;

public class ColorSpec extends VariableSpec {
    public final ColorValue value;

    public ColorSpec(ColorValue value) {
        this.value = value;
    }
}
