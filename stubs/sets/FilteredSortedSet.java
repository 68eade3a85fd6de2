// Stand-in for Guava (Sets.FilteredSortedSet): a filtered view of a sorted set, itself sorted.
package sets;

import com.yandex.mobile.ads.impl.ux1;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/**
 * last() scans every element from the front, whereas Guava steps back from the wrapped set's end
 * through headSet.
 */
public class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(SortedSet unfiltered, ux1 predicate) {
        super(unfiltered, predicate);
    }

    private SortedSet sorted() {
        return (SortedSet) unfiltered;
    }

    @Override public Comparator comparator() { return sorted().comparator(); }
    @Override public SortedSet subSet(Object from, Object to) { return new FilteredSortedSet(sorted().subSet(from, to), predicate); }
    @Override public SortedSet headSet(Object to) { return new FilteredSortedSet(sorted().headSet(to), predicate); }
    @Override public SortedSet tailSet(Object from) { return new FilteredSortedSet(sorted().tailSet(from), predicate); }

    @Override
    public Object first() {
        Iterator it = iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        return it.next();
    }

    @Override
    public Object last() {
        Object last = first();
        for (Object o : this) {
            last = o;
        }
        return last;
    }
}
