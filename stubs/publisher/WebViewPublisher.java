// Stand-in for OMID: publishes to the ad's own web view.
package publisher;

import android.webkit.WebView;

public class WebViewPublisher extends SessionPublisher {
    public final WebView webView;

    public WebViewPublisher(WebView webView) {
        this.webView = webView;
    }

    @Override
    public Object getTarget() {
        return webView;
    }
}
