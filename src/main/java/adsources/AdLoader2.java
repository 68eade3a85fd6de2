package adsources;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A full-screen source of the router: shows its ad, reports shown or not, then closed.
 */
public interface AdLoader2 {
    void show(Activity activity, Function1 onShowed, Function0 onClosed);
}
