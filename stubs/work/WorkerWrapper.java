// Stand-in for androidx work-runtime: WorkerWrapper.
package work;

import androidx.work.ListenableWorker;

import pending.PendingResult;
import specs.WorkSpec;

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
