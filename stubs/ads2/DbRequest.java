// Stand-in for the AdColony SDK: the controller heartbeat monitor, which also keeps the feature-vector request.
package ads2;

public class DbRequest {
    private static final DbRequest instance = new DbRequest();
    // the pending heartbeat-timeout task
    public Runnable task;
    public Object lastReply;
    // the heartbeat sender (ads2.DispatchTask's default kind)
    public Runnable heartbeat = new DispatchTask(-1, this);
    // the streams manifest and its cached results
    public Object manifest;
    public QueryResults cachedResult;
    public boolean cached;

    public static DbRequest getInstance() {
        return instance;
    }

    /** Stops the heartbeat: no timeout stays pending. */
    public void finish() {
        task = null;
        lastReply = null;
    }
}
