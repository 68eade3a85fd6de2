/*
 * Reads a message's integer version and wraps each element of its streams array in a QueryEntry,
 * keeping the array order in the streams list.
 */
package ads2;

import java.util.ArrayList;

import org.json.JSONException;

public final class StreamManifest {
    public final ArrayList streams = new ArrayList();
    public final int version;


    public StreamManifest(EventParams message) throws JSONException {
        this.version = message.getInt("version");

        for (AdMessage streamMessage : message.getArray("streams").toMessageArray()) {
            this.streams.add(new QueryEntry(streamMessage));
        }

    }
}
