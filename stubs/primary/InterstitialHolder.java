// Stand-in for Google Mobile Ads SDK (mediation adapter): an interstitial adapter's listener and ad.
package primary;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import listeners.OnLoadedCallback;

public class InterstitialHolder {
    public Listener listener;
    public FullScreenContentCallback callback;
    public final AdHolder adHolder = new AdHolder();
    public OnLoadedCallback onLoaded;

    /** The mediation host's interstitial listener. */
    public interface Listener {
        void onAdFailedToLoad(int code, String message);

        void onAdLoaded();
    }

    public static class AdHolder {
        public InterstitialAd ad;
    }
}
