// Stand-in for the AdColony SDK: one stream of the manifest: its name and its queries (key -> SQL).
package ads2;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class QueryEntry {
    public final String name;
    public final LinkedHashMap<String, String> queries = new LinkedHashMap<>();

    public QueryEntry(EventParams stream) {
        name = stream.getString("stream");
        EventParams q = stream.getObject("queries");
        for (Iterator<String> keys = q.json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            queries.put(key, q.getString(key));
        }
    }
}
