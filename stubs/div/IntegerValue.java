// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the name and initial value of a Integer variable.
package div;

public class IntegerValue {
    public final String name;
    public final long value;

    public IntegerValue(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
