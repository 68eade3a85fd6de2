// Stand-in for the Tapjoy SDK: the ad unit's web view.
package app.media;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
