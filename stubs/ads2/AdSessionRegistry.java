// Stand-in for the AdColony SDK: the ad sessions, their containers and pending ad-view requests.
package ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class AdSessionRegistry {
    public final Object lock = new Object();
    // ad session id -> AdSession2; both names are the same map
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
    public final ConcurrentHashMap adObjects = sessions;
    // ad session id -> AdContainer; both names are the same map
    public final HashMap sessionViews = new HashMap();
    public final HashMap containers = sessionViews;
    // session id -> AdRequest2 and its not-filled timeout
    public final ConcurrentHashMap requestViews = new ConcurrentHashMap();
    public final ConcurrentHashMap timeouts = new ConcurrentHashMap();

    /** Forgets the pending request of an ad session. */
    public void unregister(String adSessionId) {
        requestViews.remove(adSessionId);
        timeouts.remove(adSessionId);
    }

    /** Logs a message for an id that has no session, container or view. */
    public static void notifyMissing(int origin, String id) {
        TaggedValue message = new TaggedValue(2);
        message.append("Message for unknown id " + id + " from module " + origin);
        message.logError(ErrorLevel.ERROR);
    }

    /** Sends an ad session message for the id to the controller. */
    public static void sendMessage(Context context, EventParams params, String id) {
        app.media.ViewUtils.putString(params, "id", id);
        new AdEvent2(0, params, "AdSession.on_message").send();
    }

    public void close(AdContainer container) {
        removeContainer(container);
    }

    /** Takes the container out of the map, drops its message listeners and its views. */
    public void removeContainer(AdContainer container) {
        sessionViews.remove(container.adSessionId);
        HashMap lists = core.AdColonyCore.getController().getListRegistry().listeners;
        synchronized (lists) {
            for (int i = 0; container.tasks != null && i < container.tasks.size(); i++) {
                java.util.List list = (java.util.List) lists.get(container.eventNames.get(i));
                if (list != null) {
                    list.remove(container.tasks.get(i));
                }
            }
        }
        container.removeAllViews();
    }
}
