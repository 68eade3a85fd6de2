// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a declared Boolean variable.
package div;

public class BooleanSpec extends VariableSpec {
    public final BooleanValue value;

    public BooleanSpec(BooleanValue value) {
        this.value = value;
    }
}
