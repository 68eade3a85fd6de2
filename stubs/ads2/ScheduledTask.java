// Stand-in for the AdColony SDK: work handed to the UI thread.
package ads2;

public class ScheduledTask {
    public final Runnable work;

    public ScheduledTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
