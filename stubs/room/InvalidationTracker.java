// Stand-in for androidx.room (InvalidationTracker): tells observers which tables changed, from the modification log.
package room;

import android.database.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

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
}
