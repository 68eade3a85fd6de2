// Stand-in for androidx.work: WorkProgress, the stored progress of one work.
package workspec;

import androidx.work.Data;

public final class WorkProgressEvent {
    public final String workSpecId;
    public final Data progress;

    public WorkProgressEvent(String workSpecId, Data progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
