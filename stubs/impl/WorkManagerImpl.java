// Stand-in for androidx.work (WorkManagerImpl with its WorkDatabase and WorkSpecDao): the stored work specs.
package impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import model.WorkSpec;

public class WorkManagerImpl {
    private static WorkManagerImpl instance;
    /** This stand-in is its own database and DAO. */
    public final WorkManagerImpl mWorkDatabase = this;
    public final Map<String, WorkSpec> specs = new HashMap<>();

    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl();
        }
        return instance;
    }

    public WorkManagerImpl workSpecDao() {
        return this;
    }

    public WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}
