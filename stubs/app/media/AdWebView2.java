// Stand-in for the Tapjoy SDK: a web view hosting the JS bridge.
package app.media;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView2 extends WebView {
    public AdWebView2(Context context) {
        super(context);
    }
}
