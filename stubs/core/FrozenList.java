// Stand-in for Wire (ImmutableList): an unmodifiable copy of a list.
package core;

import java.util.AbstractList;
import java.util.List;

public class FrozenList extends AbstractList {
    private final Object[] items;

    public FrozenList(List list) {
        items = list.toArray();
    }

    @Override public Object get(int index) { return items[index]; }
    @Override public int size() { return items.length; }
}
