/*
 * Turns touches on an image view into events for the module of the view's ad container.
 * onTouchEvent keeps six action codes and builds params with the view, container and session ids
 * and with coordinates both inside the view and inside the container. It then sends a began,
 * moved, ended or cancelled event, where a release counts as ended only inside the view's bounds.
 * isForView checks whether an incoming event names this view, its container and that container's
 * ad session. containerX, containerY, viewWidth and viewHeight are not set in the constructor, so
 * they stay 0 until assigned, and with a width of 0 every release reports cancelled.
 */
package ads2;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.media.ViewUtils;
import core.AdColonyCore;

import java.util.Map;

public final class AdContainerView extends ImageView {
    /**
     * Offset of this view inside its container, added to view-relative touch coordinates to give
     * container coordinates.
     */
    public int containerX;
    public int containerY;
    public final AdContainer container;
    public boolean finished;
    public boolean started;
    public final int viewId;

    public AdContainerView(Context context, AdEvent2 event, int id, AdContainer container) {
        super(context);
        this.viewId = id;
        this.eventContext = event;
        this.container = container;
    }

    public final AdEvent2 eventContext;
    public boolean clicked = false;
    public String adSessionKey = null;
    public String adSessionId = null;
    public int viewWidth;
    public int viewHeight;

    /* Whether the event targets this view within its container and ad session. */
    public static boolean isForView(AdContainerView view, AdEvent2 event) {
        EventParams params = event.params;
        if (params.getInt("id") == view.viewId) {
            int containerId = params.getInt("container_id");
            AdContainer ad_container = view.container;
            // All three must match: the view id, the container id and the container's session id.
            // A match on the id alone is not enough.
            if (containerId == ad_container.id && params.getString("ad_session_id").equals(ad_container.adSessionId)) {
                return true;
            }
        }
        return false;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent me) {
        Session session = AdColonyCore.getSession();
        AdSessionRegistry as_registry = session.getRegistry();
        int action = me.getAction();
        // The low byte is the action code without the pointer index: 0 down, 1 up, 2 move, 3
        // cancel, 5 secondary pointer down, 6 secondary pointer up.
        int action2 = action & 255;
        if (action2 != 0 && action2 != 1 && action2 != 3 && action2 != 2 && action2 != 5 && action2 != 6) {
            return false;
        }
        int dx = (int) me.getX();
        int dy = (int) me.getY();
        EventParams params = new EventParams();
        ViewUtils.putInt(this.viewId, params, "view_id");
        ViewUtils.putString(params, "ad_session_id", this.adSessionId);
        // Container coordinates are the offset plus the touch position, for example containerX 100
        // and x 20 give 120.
        ViewUtils.putInt(this.containerX + dx, params, "container_x");
        ViewUtils.putInt(this.containerY + dy, params, "container_y");
        ViewUtils.putInt(dx, params, "view_x");
        ViewUtils.putInt(dy, params, "view_y");
        AdContainer ad_container = this.container;
        ViewUtils.putInt(ad_container.getId(), params, "id");
        switch (action2) {
            case 0:
                AdEvent2 ad_event = new AdEvent2(ad_container.moduleId, params, "AdContainer.on_touch_began");
                ad_event.send();
                break;
            case 1:
                if (!ad_container.isSessionOwner) {
                    // When the container does not own the session, the registry entry for this
                    // view's session id becomes the active session before the release is reported.
                    session.activeSession = (AdSession) ((Map) as_registry.sessions).get(this.adSessionId);
                }
                // The bounds are strict, so with viewWidth 200 a release at x 200 or x 0 is
                // reported as cancelled.
                if (dx > 0 && dx < this.viewWidth && dy > 0 && dy < this.viewHeight) {
                    AdEvent2 ad_event2 = new AdEvent2(ad_container.moduleId, params, "AdContainer.on_touch_ended");
                    ad_event2.send();
                    break;
                }
                AdEvent2 ad_event3 = new AdEvent2(ad_container.moduleId, params, "AdContainer.on_touch_cancelled");
                ad_event3.send();
                break;
            case 2:
                AdEvent2 ad_event4 = new AdEvent2(ad_container.moduleId, params, "AdContainer.on_touch_moved");
                ad_event4.send();
                break;
            case 3:
                AdEvent2 ad_event5 = new AdEvent2(ad_container.moduleId, params, "AdContainer.on_touch_cancelled");
                ad_event5.send();
                break;
            case 5:
                // Bits 8 to 15 hold the pointer index, so action 0x0105 gives index 1 with action
                // code 5.
                int mpi = (me.getAction() & 65280) >> 8;
                // These overwrite the primary pointer's coordinates put earlier with those of the
                // pointer that changed.
                ViewUtils.putInt(this.containerX + ((int) me.getX(mpi)), params, "container_x");
                ViewUtils.putInt(this.containerY + ((int) me.getY(mpi)), params, "container_y");
                ViewUtils.putInt((int) me.getX(mpi), params, "view_x");
                ViewUtils.putInt((int) me.getY(mpi), params, "view_y");
                AdEvent2 ad_event6 = new AdEvent2(ad_container.moduleId, params, "AdContainer.on_touch_began");
                ad_event6.send();
                break;
            case 6:
                int mpi2 = (me.getAction() & 65280) >> 8;
                int d_x2 = (int) me.getX(mpi2);
                int d_y2 = (int) me.getY(mpi2);
                ViewUtils.putInt(this.containerX + ((int) me.getX(mpi2)), params, "container_x");
                ViewUtils.putInt(this.containerY + ((int) me.getY(mpi2)), params, "container_y");
                ViewUtils.putInt((int) me.getX(mpi2), params, "view_x");
                ViewUtils.putInt((int) me.getY(mpi2), params, "view_y");
                if (!ad_container.isSessionOwner) {
                    session.activeSession = (AdSession) ((Map) as_registry.sessions).get(this.adSessionId);
                }
                if (d_x2 > 0 && d_x2 < this.viewWidth && d_y2 > 0 && d_y2 < this.viewHeight) {
                    AdEvent2 ad_event7 = new AdEvent2(ad_container.moduleId, params, "AdContainer.on_touch_ended");
                    ad_event7.send();
                    break;
                }
                AdEvent2 ad_event8 = new AdEvent2(ad_container.moduleId, params, "AdContainer.on_touch_cancelled");
                ad_event8.send();
                break;
        }
        // Only codes in the accepted set reach this point, and returning true keeps the rest of
        // the gesture coming to this view.
        return true;
    }
}
