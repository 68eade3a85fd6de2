package adapi;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * The banner loaders' name for adsources.AdLoader: the chain's show reaches loadBanner.
 */
public interface AdLoader extends adsources.AdLoader {
    void loadBanner(ViewGroup root, Function1 onLoaded);

    @Override
    default void show(ViewGroup root, Function1 onLoaded) {
        loadBanner(root, onLoaded);
    }
}
