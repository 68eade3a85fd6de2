// Stand-in for Guava (Sets.SetView): an unmodifiable live view of a set.
package sets;

import java.util.AbstractSet;

public abstract class ViewSet extends AbstractSet {
}
