// Stand-in for androidx.work: WorkProgress, the stored progress of one work.
package androidx.work.impl.model;

import androidx.work.Data;

public final class WorkProgress {
    public final String workSpecId;
    public final Data progress;

    public WorkProgress(String workSpecId, Data progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
