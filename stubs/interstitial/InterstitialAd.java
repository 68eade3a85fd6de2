// Stand-in for an unknown library: a preloaded interstitial ad.
package interstitial;

import android.os.Handler;
import android.os.Looper;

import listeners.ListenerHost;
import loading.OnLoadedCallback;
import registration.RegistrationHost;

/**
 * A preloaded interstitial ad. It tells each callback registered on it, on the main looper, that it
 * has loaded, as a load answers.
 */
public class InterstitialAd implements RegistrationHost, ListenerHost {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void register(OnLoadedCallback callback) {
        handler.post(callback::onAdLoaded);
    }

    @Override
    public final void addListener(OnLoadedCallback listener) {
        handler.post(listener::onAdLoaded);
    }
}
