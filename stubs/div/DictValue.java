// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the name and initial value of a Dict variable.
package div;

public class DictValue {
    public final String name;
    public final org.json.JSONObject value;

    public DictValue(String name, org.json.JSONObject value) {
        this.name = name;
        this.value = value;
    }
}
