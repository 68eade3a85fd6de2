// Stand-in for androidx.room (InvalidationTracker.ObserverWrapper): hands an observer the names of its changed tables.
package room;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class ObserverWrapper {
    public final int[] tableIds;
    public final String[] tableNames;
    public final Consumer<Set<String>> observer;

    public ObserverWrapper(int[] tableIds, String[] tableNames, Consumer<Set<String>> observer) {
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.observer = observer;
    }

    /** Calls the observer with the observed tables among the invalidated ids, if any. */
    public void notifyByTableInvalidStatus(Set<Integer> invalidated) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < tableIds.length; i++) {
            if (invalidated.contains(tableIds[i])) {
                names.add(tableNames[i]);
            }
        }
        if (!names.isEmpty()) {
            observer.accept(names);
        }
    }
}
