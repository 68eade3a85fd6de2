// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a declared Integer variable.
package div;

public class IntegerSpec extends VariableSpec {
    public final IntegerValue value;

    public IntegerSpec(IntegerValue value) {
        this.value = value;
    }
}
