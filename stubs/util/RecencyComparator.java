// Stand-in for the Tapjoy SDK: orders cache entries, soonest expiry first.
package util;

import java.util.Comparator;
import java.util.Map;

public class RecencyComparator implements Comparator<Map.Entry> {
    public RecencyComparator(int kind) {
    }

    @Override
    public int compare(Map.Entry a, Map.Entry b) {
        return Long.compare((Long) a.getValue(), (Long) b.getValue());
    }
}
