// Stand-in for the AdColony SDK: a task that measures the time since an entry time.
package ads2;

import java.util.concurrent.Callable;

public class DurationTask implements Callable<EventParams> {
    public final long entryTime;

    public DurationTask(long entryTime) {
        this.entryTime = entryTime;
    }

    @Override
    public EventParams call() {
        return AdSetup.durationParams(System.currentTimeMillis() - entryTime);
    }
}
