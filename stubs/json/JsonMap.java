// Stand-in for kotlinx-serialization-json: JsonObject under a renamed name.
package json;

import java.util.Map;

/** A JSON object over its entries. */
public final class JsonMap extends JsonValue {
    public final Map<String, JsonValue> content;

    public JsonMap(Map<String, JsonValue> content) {
        this.content = content;
    }
}
