// Stand-in for androidx.collection: SimpleArrayMap, here a HashMap.
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap extends HashMap<Object, Object> {
}
