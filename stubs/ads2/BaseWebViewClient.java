// Stand-in for the AdColony SDK: the base WebViewClient of its web views.
package ads2;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    public final WebClientOwner owner;
    public final int variant;

    public BaseWebViewClient(WebClientOwner owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }
}
