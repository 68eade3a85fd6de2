// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a Array variable of a layout.
package variables;

public class ArrayVariable extends Variable {
    public org.json.JSONArray value;

    public ArrayVariable(String name, org.json.JSONArray value) {
        super(name);
        this.value = value;
    }
}
