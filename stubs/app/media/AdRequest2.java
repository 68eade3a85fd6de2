// Stand-in for the Tapjoy SDK (TJAdUnitJSBridge): passes ad unit events to the content's script.
package app.media;

import android.content.Context;
import android.media.AudioManager;
import android.webkit.WebView;

public class AdRequest2 {
    public final WebViewHolder holder;
    /** closeRequested: the ad asked to close and waits for the content's answer. */
    public boolean e;

    public AdRequest2(WebViewHolder holder) {
        this.holder = holder;
        // The bridge is built with its ad unit, whose volume starts as the music stream's.
        if (holder.type == 0) {
            AdSession unit = (AdSession) holder.target;
            AudioManager audio = (AudioManager) unit.webView.getContext().getSystemService(Context.AUDIO_SERVICE);
            unit.volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            unit.maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
    }

    public void onSeek(int position, int duration, int state) {
        invoke("onSeek", position + "," + duration + "," + state);
    }

    /** Calls a method of the content's bridge script, if the web view is there. */
    public void invoke(String method, Object args) {
        WebView view = holder.getWebView();
        if (view != null) {
            view.evaluateJavascript("window.AdUnitBridge&&AdUnitBridge." + method + "(" + (args == null ? "" : args) + ")", null);
        }
    }
}
