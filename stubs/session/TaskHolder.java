// Stand-in for OMID and the Tapjoy SDK merged: the tree walker's task queue, and the app session tracker.
package session;

public class TaskHolder extends work.TaskHolder {
    /** Tapjoy: an AtomicBoolean set while a session runs, and its SessionCounter. */
    public Object running;
    public Object counter;
}
