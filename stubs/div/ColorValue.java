// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the name and initial value of a Color variable.
package div;

public class ColorValue {
    public final String name;
    public final int value;

    public ColorValue(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
