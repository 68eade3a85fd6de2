package adapi;

import android.app.Activity;

import functions.BooleanAction;
import functions.VoidCallback;

import ua.l_2;

/**
 * The interstitial managers' name for adsources.AdLoader2: the router's show reaches showAd.
 */
public interface AdLoader2 extends adsources.AdLoader2 {
    void showAd(Activity activity, BooleanAction onShowed, VoidCallback onClosed);

    @Override
    default void show(Activity activity, l_2 onShowed, ua.a_2 onClosed) {
        showAd(activity, onShowed::invoke, onClosed::invoke);
    }
}
