/*
 * Hands each navigation decision and each finished page to a new AdUrlHandler built for the owner,
 * and marks the owner's page as not loaded whenever a new page starts.
 */
package ads2;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class AdWebViewClient2 extends BaseWebViewClient {

    public final WebClientOwner host;

    public AdWebViewClient2(WebClientOwner owner) {
        super(owner, 0);
        this.host = owner;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return new AdUrlHandler(host).shouldOverrideUrlLoading(request);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        host.pageLoaded = false;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The base handling runs before the handler sees the finished URL.
        super.onPageFinished(webView, url);

        new AdUrlHandler(host).handlePageFinished(url);
    }
}
