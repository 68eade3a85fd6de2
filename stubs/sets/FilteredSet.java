// Stand-in for Guava (Sets.FilteredSet): a live view of the elements of a set that match a predicate.
package sets;

import com.yandex.mobile.ads.impl.ux1;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Unlike Guava, iterator() returns a copy of the matches, so removing through it leaves the
 * wrapped set unchanged.
 */
public class FilteredSet extends AbstractSet {
    public final Object unfiltered;
    public final ux1 predicate;

    public FilteredSet(Set unfiltered, ux1 predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        List matching = new ArrayList();
        for (Object o : (Set) unfiltered) {
            if (predicate.a(o)) {
                matching.add(o);
            }
        }
        return matching.iterator();
    }

    @Override
    public int size() {
        int n = 0;
        for (Object o : (Set) unfiltered) {
            n += predicate.a(o) ? 1 : 0;
        }
        return n;
    }
}
