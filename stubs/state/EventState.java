// Stand-in for OMID (AdSessionStatePublisher): a session's publishing state and the target its script runs in.
package state;

public abstract class EventState {
    /** When the session started (System.nanoTime), and 2 or 3 once a view tree was sent. */
    public long startTime = System.nanoTime();
    public int status;

    public Object describe() {
        return getTarget();
    }

    public abstract Object getTarget();
}
