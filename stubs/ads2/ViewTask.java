// Stand-in for the AdColony SDK: a container's listener for one view message (kinds 0-7, see BridgeTask case 10).
package ads2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class ViewTask implements EventListener {
    public final AdContainer container;
    public final int kind;

    public ViewTask(AdContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onEvent(AdEvent2 event) {
        EventParams p = event.params;
        // Only messages for this container are handled.
        if (p.getInt("container_id") != container.id || !p.getString("ad_session_id").equals(container.adSessionId)) {
            return;
        }
        int id = p.getInt("id");
        switch (kind) {
            case 2:
            case 3:
                // Web views are made and removed by BridgeTask cases 5 and 6 on the UI thread.
                AdThreadPool.post(new BridgeTask(kind + 3, this, event));
                return;
            case 0:
            case 4:
            case 6:
                AdThreadPool.post(() -> add(event, id));
                return;
            default:
                AdThreadPool.post(() -> container.removeView((View) container.views.remove(id)));
        }
    }

    /** Kinds 0, 4 and 6 add a video, text or image view at the message's place and size. */
    private void add(AdEvent2 event, int id) {
        EventParams p = event.params;
        View view;
        if (kind == 6) {
            AdContainerView image = new AdContainerView(container.context, event, id, container);
            image.containerX = p.getInt("x");
            image.containerY = p.getInt("y");
            image.viewWidth = p.getInt("width");
            image.viewHeight = p.getInt("height");
            image.adSessionId = container.adSessionId;
            view = image;
        } else {
            view = kind == 0 ? new VideoView(container.context) : new TextView(container.context);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(p.getInt("width"), p.getInt("height"));
        lp.setMargins(p.getInt("x"), p.getInt("y"), 0, 0);
        container.views.put(id, view);
        container.addView(view, lp);
    }
}
