// Stand-in for the AdColony SDK: a web view placed in an ad container by a "WebView.create" message.
package ads2;

import android.content.Context;

public class OmidMediaEvent extends AdWebView {
    protected AdContainer container;

    public OmidMediaEvent(Context context, int moduleId, AdEvent2 message) {
        super(context, moduleId, message);
    }

    public static OmidMediaEvent create(Context context, AdEvent2 event, int id, AdContainer container) {
        OmidMediaEvent view = new OmidMediaEvent(context, id, event);
        view.init(event, id, container);
        view.load();
        return view;
    }

    /** Takes the place and size of the message in the container. */
    public void init(AdEvent2 event, int id, AdContainer container) {
        this.container = container;
        EventParams p = event.params;
        android.widget.FrameLayout.LayoutParams lp =
                new android.widget.FrameLayout.LayoutParams(p.getInt("width"), p.getInt("height"));
        lp.setMargins(p.getInt("x"), p.getInt("y"), 0, 0);
        setLayoutParams(lp);
        if (getParent() == null) {
            container.addView(this);
        }
    }

    /** Loads the message's url, or its inline html. */
    public void load() {
        EventParams p = message.params;
        if (!p.getString("url").isEmpty()) {
            loadUrl(p.getString("url"));
        } else {
            loadDataWithBaseURL(p.getString("base_url"), p.getString("html"), "text/html", null, null);
        }
    }
}
