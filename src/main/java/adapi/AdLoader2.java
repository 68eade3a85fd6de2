package adapi;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The interstitial managers' name for adsources.AdLoader2: the router's show reaches showAd.
 */
public interface AdLoader2 extends adsources.AdLoader2 {
    void showAd(Activity activity, Function1 onShowed, Function0 onClosed);

    @Override
    default void show(Activity activity, Function1 onShowed, Function0 onClosed) {
        showAd(activity, onShowed, onClosed);
    }
}
