/*
 * Wraps one of three kinds of WebView owner, chosen by the int tag given at construction. Both
 * methods switch on that tag to cast the target: 0 means AdSession, 1 means AdWebView2, and any
 * other value means TJWebViewActivity. Only an AdSession target produces volume arguments.
 */
package app.media;

import android.webkit.WebView;

import app.util.CommonUtils;

import com.tapjoy.TJWebViewActivity;

import provider.BaseProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds a reference to the owner of a WebView and provides volume arguments via {@link BaseProvider}.
 */
public final class WebViewHolder extends BaseProvider {

    /**
     * Selects which cast the switches apply to target, so it must match target's actual class.
     */
    public int type;

    public final Object target;

    public WebViewHolder(AdWebView2 adWebView2) {
        this((Object) adWebView2, 1);
    }

    public WebViewHolder(Object obj, int i) {
        type = i;
        target = obj;
    }

    public final WebView getWebView() {
        switch (type) {
            case 0:
                return ((AdSession) target).webView;
            case 1:
                // AdWebView2 is itself the WebView, so no field lookup is needed.
                return (AdWebView2) target;
            default:
                return ((TJWebViewActivity) target).h;
        }
    }

    @Override
    public final Map getVolumeArgs() {
        switch (type) {
            case 0:
                AdSession adSession = (AdSession) target;

                // The cast to float avoids integer division, so volume 5 of maxVolume 10 gives
                // "0.50" rather than "0.00".
                String format = String.format(Locale.ENGLISH, "%.2f", ((float) adSession.volume) / adSession.maxVolume);

                boolean muted = adSession.muted;
                String logMessage = "getVolumeArgs: volume=" + format + "; isMuted=" + muted;

                CommonUtils.logMessage("TJAdUnit", logMessage, 3);
                HashMap hashMap = new HashMap();
                hashMap.put("currentVolume", format);
                hashMap.put("isMuted", muted);
                return hashMap;
            case 1:
            default:
                // Types 1 and above yield no volume arguments.
                return null;
        }
    }
}
