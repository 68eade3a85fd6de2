// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a String variable of a layout.
package variables;

public class AdRequest2 extends Variable {
    public String value;

    public AdRequest2(String name, String value) {
        super(name);
        this.value = value;
    }
}
