// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the name and initial value of a String variable.
package div;

public class StringValue {
    public final String name;
    public final String value;

    public StringValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
