// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a Number variable of a layout.
package variables;

public class NumberVariable extends Variable {
    public double value;

    public NumberVariable(String name, double value) {
        super(name);
        this.value = value;
    }
}
