/*
 * Runs an ordered list of loaders one index at a time. The loader at the given index gets the
 * callback, which is wrapped with a continuation for index + 1 unless that loader is the last.
 */
package ads.fullscreen;

import android.view.ViewGroup;

import adflow.ScopeRunnable;
import adflow.ShowWrapper;

import adsources.AdLoader;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AdChain {
    public final List adapters;

    public AdChain(AdLoader... loaders) {
        this.adapters = ArraysKt.asList(loaders);
    }

    public static final void showAdAt(AdChain chain, ViewGroup container, int index, Function1 callback) {
        AdLoader next = (AdLoader) CollectionsKt.getOrNull(chain.adapters, index);
        // With three loaders, indices 0 and 1 wrap the callback and index 2, the last, gets it
        // bare. Index 3, or any index into an empty list, yields null, so the callback receives
        // false.
        if (index != CollectionsKt.getLastIndex(chain.adapters) && next != null) {
            ScopeRunnable continuation = new ScopeRunnable(new AdChainStep(chain, 0), container, index + 1, callback);
            callback = new ShowWrapper(callback, continuation);
        }

        if (next == null) {
            callback.invoke(false);
        } else {
            next.show(container, callback);
        }
    }
}
