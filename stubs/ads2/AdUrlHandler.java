// Stand-in for the AdColony SDK: the page-finish and link handling of a module web view.
package ads2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;

public class AdUrlHandler {
    public final WebClientOwner owner;

    public AdUrlHandler(WebClientOwner owner) {
        this.owner = owner;
    }

    public void finish() {
        owner.pageLoaded = true;
    }

    public void handlePageFinished(String url) {
        finish();
    }

    /** Once the page has loaded, a link leaves the web view for the browser. */
    public boolean shouldHandle(String url) {
        if (!owner.pageLoaded || url == null || !url.startsWith("http")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.getContext().startActivity(intent);
        return true;
    }

    public boolean shouldOverrideUrlLoading(WebResourceRequest request) {
        return shouldHandle(request.getUrl().toString());
    }
}
