// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a Url variable of a layout.
package variables;

public class UrlVariable extends Variable {
    public android.net.Uri value;

    public UrlVariable(String name, android.net.Uri value) {
        super(name);
        this.value = value;
    }
}
