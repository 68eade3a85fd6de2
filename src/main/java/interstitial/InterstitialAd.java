package interstitial;

import java.util.ArrayList;
import java.util.List;

import listeners.ListenerHost;
import loading.OnLoadedCallback;
import registration.RegistrationHost;

/**
 * A preloaded interstitial ad. It keeps the callbacks registered on it, which are told when it has
 * loaded.
 */
public class InterstitialAd implements RegistrationHost, ListenerHost {
    public final List<OnLoadedCallback> callbacks = new ArrayList<>();

    @Override
    public final void register(OnLoadedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public final void addListener(OnLoadedCallback listener) {
        callbacks.add(listener);
    }
}
