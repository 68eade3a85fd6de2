// Stand-in for the AdColony SDK: callbacks of the controller (kind 0: controller download done).
package ads2;

import java.util.Map;

public class AdSessionCloser implements AdSessionCallback, ResponseListener {
    public final Session session;
    public final int kind;

    public AdSessionCloser(Session session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    /** A finished controller download completes the launch. */
    @Override
    public void handleLaunchResponse(AdResponse response, AdEvent2 request, Map headers) {
        session.launchComplete = response.success;
    }

    /** The ad view is gone: it is no longer the active session. */
    public void close() {
        session.activeSession = null;
    }
}
