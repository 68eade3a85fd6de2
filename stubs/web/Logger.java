// Stand-in for an unknown library: a script injector.
package web;

import android.webkit.WebView;

public class Logger {
    public static void loadScript(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
