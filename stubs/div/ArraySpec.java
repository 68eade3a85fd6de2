// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a declared Array variable.
package div;

public class ArraySpec extends VariableSpec {
    public final ArrayValue value;

    public ArraySpec(ArrayValue value) {
        this.value = value;
    }
}
