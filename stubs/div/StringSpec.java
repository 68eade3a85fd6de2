// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a declared String variable.
package div;

public class StringSpec extends VariableSpec {
    public final StringValue value;

    public StringSpec(StringValue value) {
        this.value = value;
    }
}
