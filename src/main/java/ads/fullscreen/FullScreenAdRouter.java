/*
 * Tries a list of full-screen ad loaders in order for an activity. initialize hands the
 * Application to each loader that is also an AdShower. show and showAd start at index 0 with both
 * callbacks bundled in a FullScreenAdCallback. showAt gives the current loader a shown callback
 * that is wrapped with a continuation for index + 1 unless that loader is the last.
 */
package ads.fullscreen;

import android.app.Activity;
import android.app.Application;

import adflow.ScopeRunnable;
import adflow.ShowWrapper;

import adsources.AdLoader2;
import adsources.AdShower;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class FullScreenAdRouter implements AdShower {
    public final List adapters;

    public FullScreenAdRouter(AdLoader2... adapterArray) {
        this.adapters = ArraysKt.asList(adapterArray);
    }

    @Override
    public final void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "app");
        Iterable iterable = this.adapters;
        Iterator iterator = iterable.iterator();

        // The nested loops are left only through the return, once the iterator is exhausted.
        // Loaders that are not AdShower instances are skipped without initialization.
        while (true) {
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }

                Object element = iterator.next();
                AdLoader2 adapter = (AdLoader2) element;
                if (adapter instanceof AdShower) {
                    ((AdShower) adapter).initialize(application);
                }
            }
        }
    }

    public final void show(Activity activity, Function1 shown, Function0 closed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(shown, "onShowed");
        Intrinsics.checkNotNullParameter(closed, "onClosed");
        showAt(activity, 0, new FullScreenAdCallback(shown, closed));
    }

    /** The name the app's Kotlin callers use, with their function values. */
    public final void showAd(Activity activity, Function1 shown, Function0 closed) {
        show(activity, shown, closed);
    }

    public final void showAt(Activity activity, int index, FullScreenAdCallback callback) {
        AdLoader2 next = (AdLoader2) CollectionsKt.getOrNull(this.adapters, index);
        Function1 shown;
        // Only the shown callback gets the continuation; onClosed reaches the loader unchanged, so
        // closing never advances to the next index.
        if (next != null && index != CollectionsKt.getLastIndex(this.adapters)) {
            ScopeRunnable continuation = new ScopeRunnable(new AdChainStep(this, 1), activity, index + 1, callback);
            shown = new ShowWrapper(callback.onShowed, continuation);
        } else {
            shown = callback.onShowed;
        }

        // Past the end, or with no loaders at all, onShowed receives false and onClosed is never
        // called.
        if (next == null) {
            callback.onShowed.invoke(false);
        } else {
            next.show(activity, shown, callback.onClosed);
        }
    }
}
