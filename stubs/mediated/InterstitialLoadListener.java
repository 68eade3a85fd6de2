// Stand-in for the Yandex mediation adapters: the listener of a mediated interstitial load; requestAd reports a failure.
package mediated;

import failure.LoadFailure;

public interface InterstitialLoadListener {
    void requestAd(LoadFailure failure);
}
