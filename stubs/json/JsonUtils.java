// Stand-in for the OMID SDK: its JSON helpers.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject fromBounds(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static boolean isSameContent(JSONObject a, JSONObject b) {
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }
}
