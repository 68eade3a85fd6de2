// Stand-in for androidx.sqlite (FrameworkSQLiteDatabase): a framework database with transaction calls.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class SupportDb {
    public final SQLiteDatabase db;

    public SupportDb(SQLiteDatabase db) {
        this.db = db;
    }

    public void beginTransaction() { db.beginTransaction(); }
    public void markSuccessful() { db.setTransactionSuccessful(); }
    public void endTransaction() { db.endTransaction(); }
}
