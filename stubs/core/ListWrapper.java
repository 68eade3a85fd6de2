// Stand-in for Wire (MutableOnWriteList): a list that copies its shared contents on the first change.
package core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListWrapper extends AbstractList {
    public List list;

    public ListWrapper(List list) {
        this.list = list;
    }

    @Override public Object get(int index) { return list.get(index); }
    @Override public int size() { return list.size(); }

    @Override
    public Object set(int index, Object element) {
        copy();
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        copy();
        list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        copy();
        return list.remove(index);
    }

    private void copy() {
        // An ArrayList passed in is changed in place, unlike Wire, which always copies first.
        if (!(list instanceof ArrayList)) {
            list = new ArrayList(list);
        }
    }
}
