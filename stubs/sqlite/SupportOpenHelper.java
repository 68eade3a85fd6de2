// Stand-in for androidx.sqlite (SupportSQLiteOpenHelper): gives the writable database.
package sqlite;

public class SupportOpenHelper {
    public final SupportDb db;

    public SupportOpenHelper(SupportDb db) {
        this.db = db;
    }

    public SupportDb getWritableDatabase() {
        return db;
    }
}
