// Stand-in for okhttp: a connection pool.
package pool;

import java.util.concurrent.TimeUnit;

import tasks.TaskScheduler;

public class IdleConnectionPool {
    public final TaskScheduler scheduler;
    public final TimeUnit timeUnit;

    /**
     * Unlike okhttp's pool constructor, this one takes no idle-connection limit or keep-alive
     * duration.
     */
    public IdleConnectionPool(TaskScheduler scheduler, TimeUnit timeUnit) {
        this.scheduler = scheduler;
        this.timeUnit = timeUnit;
    }
}
