// Stand-in for OMID: AdSessionConfiguration, who owns the session's events.
package session;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSessionConfiguration {
    public final ImplementationType impressionOwner;

    public AdSessionConfiguration(ImplementationType impressionOwner) {
        this.impressionOwner = impressionOwner;
    }

    /** The configuration as sent with the session's "init". */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("impressionOwner", impressionOwner.toString());
        } catch (JSONException ignored) {
            // a plain string key
        }
        return json;
    }
}
