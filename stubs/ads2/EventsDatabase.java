// Stand-in for the AdColony SDK: owner of the events database "adc_events_db".
package ads2;

import android.database.sqlite.SQLiteDatabase;

public class EventsDatabase {
    public SQLiteDatabase database;
    public boolean isReady;
    public UpgradeListener upgradeListener;

    /** Brings the database to the manifest's version. */
    public boolean upgrade(StreamManifest manifest) {
        database.setVersion(manifest.version);
        return true;
    }

    public interface UpgradeListener {
        void onUpgraded();
    }
}
