// Stand-in for the AdColony SDK: reports an ad-view request as not filled when no reply came in time.
package ads2;

public class SessionTimeoutTask implements Runnable {
    public final AdSessionRegistry registry;
    public final String sessionId;
    public final String zoneId;

    public SessionTimeoutTask(AdSessionRegistry registry, String sessionId, String zoneId, long timeoutMs, int kind) {
        this.registry = registry;
        this.sessionId = sessionId;
        this.zoneId = zoneId;
    }

    @Override
    public void run() {
        AdRequest2 request = (AdRequest2) registry.requestViews.remove(sessionId);
        registry.timeouts.remove(sessionId);
        if (request != null) {
            AdThreadPool.post(new DispatchTask(0, request));
        }
    }
}
