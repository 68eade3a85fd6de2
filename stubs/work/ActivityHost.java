// Stand-in for androidx work-runtime: WorkManagerImpl with its processor.
package work;

import androidx.appcompat.app.c_2;

public class ActivityHost {
    public Processor processor;

    public interface Processor {
        boolean startWork(String id, c_2 runtimeExtras);
    }
}
