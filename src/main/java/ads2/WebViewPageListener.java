/*
 * Routes a WebView's page-finished callback by kind. Kind 0 runs the base handling first and then
 * replies success on behalf of the host as a page-load handler, while any other kind records the
 * host's orientation, position and size before the base handling runs.
 */
package ads2;

import android.webkit.WebView;

public class WebViewPageListener extends BaseWebViewClient {

    public final int kind;
    public final WebClientOwner host;

    public WebViewPageListener(WebClientOwner owner, int kind) {
        super(owner, 1);
        this.kind = kind;
        this.host = owner;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (kind) {
            case 0:
                super.onPageFinished(webView, url);
                PageLoadHandler pl = (PageLoadHandler) host;
                new TaggedValue(pl, 5).execute();
                break;
            default:
                PageFinishTask task = (PageFinishTask) host;
                new TaggedValue(task, 9).execute();
                super.onPageFinished(webView, url);
                break;
        }
    }
}
