package adapi;

import android.app.Application;

/**
 * The interstitial managers' name for adsources.AdShower: the router's initialize reaches loadAd.
 */
public interface AdShower extends adsources.AdShower {
    void loadAd(Application application);

    @Override
    default void initialize(Application application) {
        loadAd(application);
    }
}
