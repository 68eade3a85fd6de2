// Stand-in for DivKit (in the Yandex Mobile Ads SDK): copies of JSON values.
package core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCopies {
    public static Object copyArray(JSONArray array, int mode) {
        try {
            return new JSONArray(array.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object copyObject(JSONObject object, int mode) {
        try {
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
