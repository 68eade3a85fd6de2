// Stand-in for the AdColony SDK: the web view that hosts an ad's (or a module's) JavaScript.
package ads2;

import android.content.Context;
import android.webkit.WebView;

public class WebClientOwner extends WebView {
    public boolean pageLoaded;
    public String adSessionId = "";
    protected final int moduleId;
    protected final AdEvent2 message;
    protected final AdMessage info = new AdMessage();
    protected boolean moduleInitialized;

    public WebClientOwner(Context context, int moduleId, AdEvent2 message) {
        super(context);
        this.moduleId = moduleId;
        this.message = message;
        if (message != null) {
            adSessionId = message.params.getString("ad_session_id");
        }
    }

    /** Messages reach the page only once it has loaded. */
    public boolean getEnableMessages() {
        return pageLoaded;
    }

    public void evaluate(String js) {
        evaluateJavascript(js, null);
    }

    public int getModuleId() {
        return moduleId;
    }

    public int getAdcModuleId() {
        return moduleId;
    }

    public int getWebViewModuleId() {
        return moduleId;
    }

    public AdEvent2 getMessage() {
        return message;
    }

    public boolean getModuleInitialized() {
        return moduleInitialized;
    }

    /** The module's info, filled once its page has finished. */
    public AdMessage getInfo() {
        return info;
    }

    public int getCurrentWidth() {
        return getWidth();
    }

    public int getCurrentHeight() {
        return getHeight();
    }

    public String getAdSessionId() {
        return adSessionId;
    }
}
