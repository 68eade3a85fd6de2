// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a Color variable of a layout.
package variables;

public class ColorVariable extends Variable {
    public int value;

    public ColorVariable(String name, int value) {
        super(name);
        this.value = value;
    }
}
