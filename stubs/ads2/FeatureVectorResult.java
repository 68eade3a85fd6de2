// Stand-in for the AdColony SDK: feature vectors of one manifest version, as sent to the controller.
package ads2;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeatureVectorResult extends QueryResults {
    public final int version;

    public FeatureVectorResult(int version) {
        this.version = version;
    }

    /** {version, streams: {stream: {query key: [[column values] per row]}}}. */
    public JSONObject getValue() {
        JSONObject value = new JSONObject();
        JSONObject streams = new JSONObject();
        try {
            value.put("version", version);
            for (Map.Entry<?, ?> stream : ((Map<?, ?>) results).entrySet()) {
                JSONObject queries = new JSONObject();
                for (Object item : (List<?>) stream.getValue()) {
                    KeyedValue keyed = (KeyedValue) item;
                    queries.put(keyed.key, new JSONArray(keyed.value.rows));
                }
                streams.put((String) stream.getKey(), queries);
            }
            value.put("streams", streams);
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        return value;
    }
}
