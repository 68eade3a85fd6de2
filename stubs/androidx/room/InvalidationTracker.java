// Stand-in for androidx.room: InvalidationTracker, which tells observers which tables changed, from the modification log.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import arch.ObserverIterator;

public class InvalidationTracker {
    public final RoomDatabase mDatabase;
    public final AtomicBoolean mPendingRefresh = new AtomicBoolean(false);
    /** Observer to its wrapper; iterated through an ObserverIterator, and the lock for it. */
    public final LinkedHashMap<Object, ObserverWrapper> observers = new LinkedHashMap<>();
    public final Iterable mObserverMap = () -> new ObserverIterator(observers.entrySet().iterator());
    public final SQLiteStatement mCleanupStatement;

    public InvalidationTracker(RoomDatabase database) {
        mDatabase = database;
        mCleanupStatement = database.mOpenHelper.getWritableDatabase().db
                .compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
    }

    public boolean ensureInitialization() {
        return mDatabase.mOpenHelper.getWritableDatabase().db.isOpen();
    }

    /** Hands an observer the names of its changed tables. */
    public static class ObserverWrapper {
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
}
