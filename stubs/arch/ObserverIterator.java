// Stand-in for androidx.arch.core (SafeIterableMap): the iterator over observer entries.
package arch;

import java.util.Iterator;
import java.util.Map;

/**
 * Unlike SafeIterableMap, removals made mid-iteration aren't tolerated here.
 */
public class ObserverIterator implements Iterator<Map.Entry> {
    public final Iterator<? extends Map.Entry> entries;

    public ObserverIterator(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
    }

    @Override public boolean hasNext() { return entries.hasNext(); }
    @Override public Map.Entry next() { return entries.next(); }
}
