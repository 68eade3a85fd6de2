// Stand-in for okhttp: TaskRunner.
package tasks;

public class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();
}
