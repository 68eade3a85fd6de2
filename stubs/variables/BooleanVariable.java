// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a Boolean variable of a layout.
package variables;

public class BooleanVariable extends Variable {
    public boolean value;

    public BooleanVariable(String name, boolean value) {
        super(name);
        this.value = value;
    }
}
