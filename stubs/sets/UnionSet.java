// Stand-in for Guava (Sets.union): a live view of the elements of two sets.
package sets;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class UnionSet extends ViewSet {
    public final Set first;
    public final Set second;

    public UnionSet(ViewSet first, ViewSet second) {
        this.first = first;
        this.second = second;
    }

    private Set both() {
        Set all = new LinkedHashSet(first);
        all.addAll(second);
        return all;
    }

    @Override public Iterator iterator() { return both().iterator(); }
    @Override public int size() { return both().size(); }
}
