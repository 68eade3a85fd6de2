// Stand-in for androidx.work: WorkManagerImpl, here its stored work specs (it is its own WorkDatabase and WorkSpecDao) and its processor.
package androidx.work.impl;

import android.content.Context;

import androidx.appcompat.app.c_2;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

public class WorkManagerImpl {
    private static WorkManagerImpl instance;
    /** This stand-in is its own database and DAO. */
    public final WorkManagerImpl mWorkDatabase = this;
    public final Map<String, WorkSpec> specs = new HashMap<>();
    public Processor processor;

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

    public interface Processor {
        boolean startWork(String id, c_2 runtimeExtras);
    }
}
