// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the name and initial value of a Number variable.
package div;

public class NumberValue {
    public final String name;
    public final double value;

    public NumberValue(String name, double value) {
        this.name = name;
        this.value = value;
    }
}
