package adsources;

import android.view.ViewGroup;

import ua.l_2;

/**
 * A banner source of the ad chain: loads a banner into root and reports true or false.
 */
public interface AdLoader {
    void show(ViewGroup root, l_2 onLoaded);
}
