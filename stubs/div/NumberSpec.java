// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a declared Number variable.
package div;

public class NumberSpec extends VariableSpec {
    public final NumberValue value;

    public NumberSpec(NumberValue value) {
        this.value = value;
    }
}
