// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the name and initial value of a Url variable.
package div;

public class UrlValue {
    public final String name;
    public final android.net.Uri value;

    public UrlValue(String name, android.net.Uri value) {
        this.name = name;
        this.value = value;
    }
}
