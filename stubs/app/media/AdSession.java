// Stand-in for the Tapjoy SDK (TJAdUnit): an ad unit with its web views, video view and JS bridge.
package app.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import com.tapjoy.TJAdUnitActivity;

public class AdSession implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    public boolean constructed;
    public boolean loading;
    public AdWebView backgroundWebView;
    public AdWebView webView;
    public WebViewClient webViewClient = new WebViewClient();
    public WebChromeClient webChromeClient = new WebChromeClient();
    public VideoView videoView;
    public WebViewHolder holder;
    public AdRequest2 adRequest;
    public TJAdUnitActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable seekCheck;
    /** The music stream's volume and its maximum, as the audio manager reports them. */
    public int volume;
    public int maxVolume;
    public boolean muted;
    /** Set once the content is preloaded; callback is told when it is ready. */
    public boolean preloaded;
    public view.reporting.TaggedReporter callback;

    @Override
    public void onCompletion(MediaPlayer player) {
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
    }
}
