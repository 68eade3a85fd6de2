// Stand-in for the Yandex Mobile Ads SDK: the listener of one mediated interstitial.
package mediation;

import mediated.InterstitialLoadListener;

public interface AdRequestCallback extends InterstitialLoadListener {
}
