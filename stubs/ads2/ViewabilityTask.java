// Stand-in for the AdColony SDK: tells the controller how much of a container is on screen.
package ads2;

import android.graphics.Rect;

public class ViewabilityTask implements Runnable {
    public final AdContainer container;
    public final boolean advanced;

    public ViewabilityTask(AdContainer container, boolean advanced, int kind) {
        this.container = container;
        this.advanced = advanced;
    }

    @Override
    public void run() {
        Rect visible = new Rect();
        int area = container.getWidth() * container.getHeight();
        int shown = container.getGlobalVisibleRect(visible) ? visible.width() * visible.height() : 0;
        EventParams params = new EventParams();
        app.media.ViewUtils.putInt(area == 0 ? 0 : 100 * shown / area, params, "percentage");
        app.media.ViewUtils.putString(params, "ad_session_id", container.adSessionId);
        new AdEvent2(container.moduleId, params, "AdContainer.on_exposure_change").send();
    }
}
