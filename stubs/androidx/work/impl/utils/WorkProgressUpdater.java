// Stand-in for androidx.work: WorkProgressUpdater, which stores a worker's progress in its database.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    public static final String TAG = "WM-WorkProgressUpdater";
    public final WorkDatabase workDatabase;

    public WorkProgressUpdater(WorkDatabase workDatabase) { this.workDatabase = workDatabase; }
}
