/*
 * Holds a weak presenter reference and the loader; on requestAd it builds a z2_2 from the
 * LoadFailure's code and description and passes it with the presenter's context to loader.b,
 * naming itself as the callback.
 */
package mediation;

import android.content.Context;

import com.yandex.mobile.ads.impl.e60;
import com.yandex.mobile.ads.impl.j00;
import com.yandex.mobile.ads.impl.z2_2;
import com.yandex.mobile.ads.impl.zg0;

import failure.LoadFailure;

import java.lang.ref.WeakReference;

public final class AdRequestHandler implements AdRequestCallback {

    public final zg0 loader;
    public final e60 mediator;
    /**
     * Weak, so this handler does not keep the presenter reachable; once it is collected, requests
     * are dropped.
     */
    public final WeakReference presenterRef;
    /**
     * Starts empty; MyTargetAdapterBridge replaces it with the show listener just before showing
     * an interstitial.
     */
    public WeakReference listenerRef;

    public AdRequestHandler(
            j00 presenter,
            zg0 loader) {
        this.presenterRef = new WeakReference<>(presenter);
        this.listenerRef = new WeakReference<>(null);
        this.loader = loader;
        this.mediator = new e60(loader);
    }

    @Override
    public final void requestAd(LoadFailure responseAdapter) {
        j00 presenter = (j00)presenterRef.get();
        // A collected presenter means no context is available, so the request is skipped without
        // any callback.
        if (presenter != null) {
            Context context = presenter.g();
            // The description is passed in two argument positions.
            z2_2 request = new z2_2(responseAdapter.code, responseAdapter.description, responseAdapter.description, null);
            loader.b(context, request, this);
        }
    }

}
