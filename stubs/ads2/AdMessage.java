// Stand-in for the AdColony SDK: the same JSON message as EventParams, under the name some files use.
package ads2;

import org.json.JSONObject;

public class AdMessage extends EventParams {
    public AdMessage() {
    }

    public AdMessage(JSONObject json) {
        super(json);
    }
}
