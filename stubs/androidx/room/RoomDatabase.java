// Stand-in for androidx.room: RoomDatabase, the database with its close lock and open helper.
package androidx.room;

import android.database.Cursor;

import androidx.appcompat.widget.b0_2;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RoomDatabase {
    public final ReentrantReadWriteLock mCloseLock = new ReentrantReadWriteLock();
    public final SupportSQLiteOpenHelper mOpenHelper;
    public boolean mWriteAheadLoggingEnabled;

    public RoomDatabase(SupportSQLiteOpenHelper openHelper) {
        mOpenHelper = openHelper;
    }

    /** Runs the SQL of the query (b0_2 in its SimpleSQLiteQuery role). */
    public Cursor query(b0_2 query) {
        return mOpenHelper.getWritableDatabase().db.rawQuery((String) query.d, null);
    }
}
