package adsources;

import android.app.Activity;

import ua.l_2;

/**
 * A full-screen source of the router: shows its ad, reports shown or not, then closed.
 */
public interface AdLoader2 {
    void show(Activity activity, l_2 onShowed, ua.a_2 onClosed);
}
