package adapi;

import android.view.ViewGroup;

import functions.BooleanAction;

import ua.l_2;

/**
 * The banner loaders' name for adsources.AdLoader: the chain's show reaches loadBanner.
 */
public interface AdLoader extends adsources.AdLoader {
    void loadBanner(ViewGroup root, BooleanAction onLoaded);

    @Override
    default void show(ViewGroup root, l_2 onLoaded) {
        loadBanner(root, onLoaded::invoke);
    }
}
