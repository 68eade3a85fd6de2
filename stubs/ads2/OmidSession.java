// Stand-in for the AdColony SDK: the OMID session of an ad.
package ads2;

public class OmidSession {
    public final EventParams params;
    public final String sessionId;
    public int sessionType;
    public int state;

    public OmidSession(EventParams params, String sessionId) {
        this.params = params;
        this.sessionId = sessionId;
    }

    // Starting a started session is refused.
    public void start(Object webView) {
        if (state == 1) throw new IllegalArgumentException("already started");
        state = 1;
    }

    public OmidTarget target;

    public void attach(OmidTarget target) {
        this.target = target;
    }

    // A web session starts with its web module's view.
    public void onMediaEvent(OmidMediaEvent webModule) {
        start(webModule);
    }
}
