// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a declared Dict variable.
package div;

public class DictSpec extends VariableSpec {
    public final DictValue value;

    public DictSpec(DictValue value) {
        this.value = value;
    }
}
