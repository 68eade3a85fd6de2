// Stand-in for the Tapjoy SDK: a JSON list read from the reader.
package internal;

import java.util.List;

public class ListAdapter {
    public final List items;

    public ListAdapter(ProtoReader reader) {
        items = (List) ((JsonReader) reader).readValue();
    }
}
