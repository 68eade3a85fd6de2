// Stand-in for the Tapjoy SDK: a JSON array read from the reader.
package internal;

import java.util.List;

public class ArrayAdapter {
    public final List items;

    public ArrayAdapter(ProtoReader reader) {
        items = (List) ((JsonReader) reader).readValue();
    }
}
