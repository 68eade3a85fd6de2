// Stand-in for androidx.sqlite: SupportSQLiteOpenHelper, which gives the writable database.
package androidx.sqlite.db;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class SupportSQLiteOpenHelper {
    public final FrameworkSQLiteDatabase db;

    public SupportSQLiteOpenHelper(FrameworkSQLiteDatabase db) {
        this.db = db;
    }

    public FrameworkSQLiteDatabase getWritableDatabase() {
        return db;
    }
}
