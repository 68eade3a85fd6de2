// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the name and initial value of a Array variable.
package div;

public class ArrayValue {
    public final String name;
    public final org.json.JSONArray value;

    public ArrayValue(String name, org.json.JSONArray value) {
        this.name = name;
        this.value = value;
    }
}
