// Stand-in for the Tapjoy SDK: the analytics event store as the session sees it.
package analytics;

public abstract class WebState {
    /** True while events wait to be uploaded. */
    public abstract boolean isRunning();

    /** Writes the waiting events to disk. */
    public abstract void flush();
}
