// Stand-in for androidx collection: SimpleArrayMap.
package collection;

import java.util.HashMap;

public class CompactMap extends HashMap<Object, Object> {
}
