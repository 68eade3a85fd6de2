// Stand-in for Google Mobile Ads SDK (mediation adapter): a second interstitial adapter's listener and ad.
package secondary;

import com.google.android.gms.ads.FullScreenContentCallback;

import listeners.OnLoadedCallback;

import primary.InterstitialHolder;

public class SecondInterstitialHolder {
    public InterstitialHolder.Listener listener;
    public FullScreenContentCallback callback;
    public final InterstitialHolder.AdHolder adHolder = new InterstitialHolder.AdHolder();
    public OnLoadedCallback onLoaded;
}
