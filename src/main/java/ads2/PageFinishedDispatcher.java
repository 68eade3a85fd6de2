/*
 * Runs a follow-up task from its owner when a page finishes loading. Mode 0 runs the parent's
 * handling first and then a kind-5 TaggedValue, and other modes run a kind-9 one first.
 */
package ads2;

import android.webkit.WebView;

public class PageFinishedDispatcher extends AdWebViewClient2 {
    public final WebClientOwner handler;
    public final int mode;

    public PageFinishedDispatcher(WebClientOwner owner, int action) {
        super(owner);
        this.mode = action;
        this.handler = owner;
    }

    @Override // ads2.AdWebViewClient2, android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(view, url);
                // The owner must be a PageLoadHandler in mode 0, or this cast throws.
                new TaggedValue((PageLoadHandler) this.handler, 5).execute();
                return;
            default:
                new TaggedValue((PageFinishTask) this.handler, 9).execute();
                super.onPageFinished(view, url);
                return;
        }
    }
}
