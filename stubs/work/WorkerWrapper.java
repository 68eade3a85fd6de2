// Stand-in for androidx work-runtime: WorkerWrapper.
package work;

import androidx.work.o_2;

import pending.PendingResult;
import specs.WorkSpec;

public class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";
    public WorkSpec workSpec;
    public Worker worker;
    public PendingResult future;
    public o_2 result;
    public boolean finished;

    public void finish() {
        finished = true;
    }

    public interface Worker {
        PendingResult startWork();
    }
}
