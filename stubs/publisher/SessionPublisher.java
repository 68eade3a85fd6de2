// Stand-in for OMID (AdSessionStatePublisher): where a session's events are published.
package publisher;

public abstract class SessionPublisher extends state.EventState {
    public boolean started;

    public void start() {
        started = true;
    }

    /** The web view that receives the events, or null for native content. */
    public abstract Object getTarget();
}
