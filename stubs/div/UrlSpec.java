// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a declared Url variable.
package div;

public class UrlSpec extends VariableSpec {
    public final UrlValue value;

    public UrlSpec(UrlValue value) {
        this.value = value;
    }
}
