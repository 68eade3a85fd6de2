/*
 * Runs one ad request for a zone. It gives up early if the shared controller is disabled or
 * paused, or if it is still not ready after waiting up to 15 seconds while the core is active.
 * Otherwise it builds a request message with the zone id and the ad size in both density-scaled
 * pixels and raw units, then stores the ad view under a new session id. Finally it registers a
 * timeout task under that same id, sends the message as "AdSession.on_request" and schedules the
 * task with the start time.
 */
package ads2;

import androidx.emoji2.text.w_2;
import com.applovin.exoplayer2.e.e.g_2;
import core.AdColonyCore;
import java.util.concurrent.ConcurrentHashMap;
import app.media.ViewUtils;

public final class AdRequestRunnable implements Runnable {
    /**
     * The zone is the handle that gets cancelled on early exit, prepared before the done check and
     * passed around by the thread pool.
     */
    public final AdRequest3 zone;
    public final String zoneId;
    public final AdRequest2 adView;
    public final AdSize2 adSize;
    public final AdOptions adOptions;
    /**
     * Only a() is read, once per run, and it supplies the start time for both the timeout task and
     * its scheduling.
     */
    public final w_2 clock;

    public AdRequestRunnable(final AdRequest3 zone, final String zoneId, final AdRequest2 adView, final AdSize2 adSize, final AdOptions adOptions, final w_2 clock) {
        this.zone = zone;
        this.zoneId = zoneId;
        this.adView = adView;
        this.adSize = adSize;
        this.adOptions = adOptions;
        this.clock = clock;
    }

    @Override
    public final void run() {

        // Don't continue if controller has been disabled
        Session controller = AdColonyCore.getController();
        // Either flag ends the run after logging and cancelling the zone, so no session id,
        // message or timeout is created.
        if (controller.disabled || controller.paused) {
            final String logMessage = ((StringBuilder) g_2.e(2,
                    "The AdColony API is not available while AdColony is disabled.").payload).toString();
            AdColonyCore.getController().getLogger().log(0, 0, logMessage, false);
            AdThreadPool.cancel(zone);
            return;
        }

        // Wait up to 15 seconds for controller to be initialized before continuing
        Session readyController = AdColonyCore.getController();
        ReadyLatch readyLatch = readyController.readyLatch;
        synchronized (readyLatch) {
            if (!readyLatch.ready) {
                try {
                    // Waiting releases the latch's monitor, so the code that sets ready can enter
                    // it; the wait ends on notification or after 15000 ms.
                    readyLatch.wait(15000L);
                } catch (InterruptedException ignored) {
                    // go on with whatever state the controller has reached
                }
            }
        }
        // The zone is cancelled only when the latch is still not ready and isActive is true; when
        // isActive is false the request goes ahead anyway.
        if (!readyController.readyLatch.ready && AdColonyCore.isActive()) {
            AdThreadPool.cancel(zone);
            return;
        }

        // Don't continue if the request is already done
        AdThreadPool.prepare(zone);
        // prepare runs before this check, so a zone that is already done leaves without any
        // session being registered.
        if (zone.isDone()) return;

        AdSessionRegistry sessionManager = controller.getSessionManager();
        long now = clock.a();

        // Build the ad request message
        String sessionId = AdThreadPool.generateSessionId();
        AdMessage message = new AdMessage();
        ViewUtils.putString(message, "zone_id", zoneId);
        ViewUtils.putInteger(1, message, "type");
        float density = AdColonyCore.getController().getDeviceInfo().density();
        // Pixel sizes are truncated products of size and density: a width of 320 at density 2.75
        // gives 880, and a height of 50 gives 137.
        ViewUtils.putInteger((int) (adSize.width * density), message, "width_pixels");
        ViewUtils.putInteger((int) (adSize.height * density), message, "height_pixels");
        ViewUtils.putInteger(adSize.width, message, "width");
        ViewUtils.putInteger(adSize.height, message, "height");
        ViewUtils.putString(message, "id", sessionId);
        if (adOptions != null && adOptions.message != null) {
            ViewUtils.putObject(message, "options", adOptions.message);
        }
        // The view gets the zone and size, then is stored under the session id before the timeout
        // task exists or the message is sent.
        adView.zoneId = zoneId;
        adView.adSize = adSize;
        ((ConcurrentHashMap) sessionManager.requestViews).put(sessionId, adView);

        // Register a timeout task for this session, then send the request
        SessionTimeoutTask task = new SessionTimeoutTask(sessionManager, sessionId, zoneId, now, 0);
        ((ConcurrentHashMap) sessionManager.timeouts).put(sessionId, task);
        (new AdMessageDispatch(1, message, "AdSession.on_request")).send();

        // Schedule the registered timeout task
        AdThreadPool.schedule((Runnable) ((ConcurrentHashMap) sessionManager.timeouts).get(sessionId), now);
    }
}
