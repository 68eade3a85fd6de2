// Stand-in for the AdColony SDK: the web view that runs the downloaded controller script.
package ads2;

import android.content.Context;
import android.webkit.WebView;

public class ControllerLoader {
    public final AdEvent2 event;
    private final WebView webView;

    public ControllerLoader(Context context, AdEvent2 event) {
        this.event = event;
        this.webView = new WebView(context);
    }

    public void load() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file://" + event.params.getString("filepath"));
    }

    public void stop() {
        webView.destroy();
    }
}
