// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a Dict variable of a layout.
package variables;

public class DictVariable extends Variable {
    public org.json.JSONObject value;

    public DictVariable(String name, org.json.JSONObject value) {
        super(name);
        this.value = value;
    }
}
