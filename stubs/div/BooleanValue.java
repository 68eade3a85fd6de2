// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the name and initial value of a Boolean variable.
package div;

public class BooleanValue {
    public final String name;
    public final boolean value;

    public BooleanValue(String name, boolean value) {
        this.name = name;
        this.value = value;
    }
}
