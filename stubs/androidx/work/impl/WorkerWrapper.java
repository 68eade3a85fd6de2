// Stand-in for androidx.work: WorkerWrapper, which runs one work and keeps its result.
package androidx.work.impl;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import pending.PendingResult;

public class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";
    public WorkSpec workSpec;
    public Worker worker;
    public PendingResult future;
    public ListenableWorker.Result result;
    public boolean finished;

    public void finish() {
        finished = true;
    }

    public interface Worker {
        PendingResult startWork();
    }
}
