// Stand-in for the AdColony SDK: a controller message body, a JSONObject wrapper.
package ads2;

import app.media.ViewUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventParams {
    public final JSONObject json;

    public EventParams() {
        this(new JSONObject());
    }

    public EventParams(JSONObject json) {
        this.json = json;
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public String getString(String key) {
        return json.optString(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    public boolean optBoolean(String key) {
        return json.optBoolean(key);
    }

    public String optString(String key) {
        return json.optString(key);
    }

    /** The nested object, or an empty one when the key holds none. */
    public AdMessage getObject(String key) {
        JSONObject o = json.optJSONObject(key);
        return o != null ? new AdMessage(o) : new AdMessage();
    }

    public AdMessage optObject(String key) {
        return getObject(key);
    }

    /** The nested array as a mode-3 TaggedValue; an empty one when the key holds none. */
    public TaggedValue getArray(String key) {
        JSONArray a = json.optJSONArray(key);
        return a != null ? new TaggedValue(a) : new TaggedValue(3);
    }

    /** Marks the message with the given tag. */
    public void addTag(String tag) {
        ViewUtils.put(this, tag, true);
    }

    public Object opt(String key) {
        return json.opt(key);
    }

    /** Keeps only the given keys. */
    public void selectKeys(String[] keys) {
        java.util.List<String> keep = java.util.Arrays.asList(keys);
        synchronized (json) {
            for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                if (!keep.contains(it.next())) {
                    it.remove();
                }
            }
        }
    }

    public boolean isEmpty() {
        return json.length() == 0;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
