// Stand-in for OMID (shrunk name, AdSessionConfiguration): who owns the session's events.
package androidx.emoji2.text;

import org.json.JSONException;
import org.json.JSONObject;

import session.ImplementationType;

public class t_2 {
    public final ImplementationType impressionOwner;

    public t_2(ImplementationType impressionOwner) {
        this.impressionOwner = impressionOwner;
    }

    /** The configuration as sent with the session's "init". */
    public JSONObject d() {
        JSONObject json = new JSONObject();
        try {
            json.put("impressionOwner", impressionOwner.toString());
        } catch (JSONException ignored) {
            // a plain string key
        }
        return json;
    }
}
