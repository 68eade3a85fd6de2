// Stand-in for the AdColony SDK: an ad web view that reports its load errors.
package ads2;

import android.content.Context;

public class AdWebView extends WebClientOwner {
    public boolean released;

    public AdWebView(Context context, int moduleId, AdEvent2 message) {
        super(context, moduleId, message);
    }

    /** Tells the controller that the view's page failed to load. */
    public static void reportError(AdWebView view, int code, String description, String failingUrl) {
        EventParams params = new EventParams();
        app.media.ViewUtils.putInt(view.moduleId, params, "id");
        app.media.ViewUtils.putInt(code, params, "code");
        app.media.ViewUtils.putString(params, "description", description);
        app.media.ViewUtils.putString(params, "url", failingUrl);
        new AdEvent2(view.moduleId, params, "WebView.on_error").send();
    }
}
