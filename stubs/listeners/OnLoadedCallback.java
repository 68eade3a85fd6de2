// Stand-in for Google Mobile Ads SDK (mediation adapter): told when an interstitial has loaded.
package listeners;

public interface OnLoadedCallback {
    void onAdLoaded();
}
