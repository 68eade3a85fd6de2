// Stand-in for OMID: AdSessionContext, the content type, its web view or its native resources.
package session;

import android.webkit.WebView;

import java.util.ArrayList;

public class AdSessionContext {
    public final Object contentType;
    public final Object webView;
    public final Object customReferenceData;
    public final ArrayList<String> scripts = new ArrayList<>();

    public AdSessionContext(Object contentType, WebView webView, String customReferenceData) {
        this.contentType = contentType;
        this.webView = webView;
        this.customReferenceData = customReferenceData;
    }

    /** The verification scripts of native content. */
    public ArrayList<String> getVerificationScriptResources() {
        return scripts;
    }
}
