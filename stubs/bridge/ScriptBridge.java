// Stand-in for OMID (the JS bridge): calls the OMID script in a session's web view.
package bridge;

import android.webkit.WebView;

public class ScriptBridge {
    public static final ScriptBridge instance = new ScriptBridge();

    /** Runs omidBridge.<method>(<arg>) in the target web view; native sessions have none. */
    public void publish(Object target, String method, Object arg) {
        if (target instanceof WebView) {
            ((WebView) target).evaluateJavascript("omidBridge." + method + "(" + arg + ")", null);
        }
    }
}
