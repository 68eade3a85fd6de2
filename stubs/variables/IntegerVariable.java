// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a Integer variable of a layout.
package variables;

public class IntegerVariable extends Variable {
    public long value;

    public IntegerVariable(String name, long value) {
        super(name);
        this.value = value;
    }
}
