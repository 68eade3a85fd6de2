package adsources;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * A banner source of the ad chain: loads a banner into root and reports true or false.
 */
public interface AdLoader {
    void show(ViewGroup root, Function1 onLoaded);
}
