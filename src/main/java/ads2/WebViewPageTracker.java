/*
 * Handles page-finished for a WebView host according to kind2. With 0 the base client finishes
 * first and a mode-5 TaggedValue then answers the host's pending message; otherwise a mode-9
 * TaggedValue fills the host's geometry info before the base client runs.
 */
package ads2;

import android.webkit.WebView;

public class WebViewPageTracker extends BaseWebViewClient {
    public final int kind2;
    public final WebClientOwner host;
    public WebViewPageTracker(WebClientOwner owner, int kind) {
        super(owner, 1);
        this.kind2 = kind;
        this.host = owner;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        PageLoadHandler pl ;
        PageFinishTask task ;
        switch (kind2) {
            case 0:
                super.onPageFinished(webView, url);
                pl = (PageLoadHandler) host;
                new TaggedValue(pl, 5).execute();
                break;
            default:
                task = (PageFinishTask) host;
                new TaggedValue(task, 9).execute();
                super.onPageFinished(webView, url);
                break;
        }
    }
}
