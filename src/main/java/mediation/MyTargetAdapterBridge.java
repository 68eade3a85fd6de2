/*
 * Assembles a mediation loader from an ad presenter, its response and its mediation data, then
 * exposes it through three methods. The constructor derives parsers and an adapter picker from the
 * presenter's configuration. It wraps the picker in a kind-0 MediationCallbackRouter, creates a
 * reporter, and builds one loader that it shares with an AdRequestHandler. The two load calls
 * delegate to that loader. Showing uses whatever adapter the reporter's delegate holds; if none is
 * there, the call does nothing.
 */
package mediation;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.base.AdResponse;
import com.monetization.ads.base.model.MediationData;
import com.yandex.mobile.ads.impl.d00;
import com.yandex.mobile.ads.impl.d4_2;
import com.yandex.mobile.ads.impl.dw0;
import com.yandex.mobile.ads.impl.fh0;
import com.yandex.mobile.ads.impl.j00;
import com.yandex.mobile.ads.impl.mh0;
import com.yandex.mobile.ads.impl.q2_2;
import com.yandex.mobile.ads.impl.sh0;
import com.yandex.mobile.ads.impl.y00;
import com.yandex.mobile.ads.impl.zg0;
import com.yandex.mobile.ads.mediation.interstitial.MyTargetInterstitialAdapter;

import java.lang.ref.WeakReference;

import view.reporting.TaggedReporter;

public final class MyTargetAdapterBridge implements d00 {
    public final zg0 loader;
    public final AdRequestHandler handler;
    public final TaggedReporter adController;

    public MyTargetAdapterBridge(j00 adPresenter, AdResponse adResponse, MediationData mediationData) {
        final q2_2 adConfiguration = adPresenter.c();
        sh0 adInfoInternalController = new sh0(adConfiguration);
        mh0 mediationDataParser = new mh0(adConfiguration, adResponse);
        fh0 adapterPicker = new fh0<>(mediationData.c, adInfoInternalController, mediationDataParser);
        // Kind 0 pairs with the router's a(Context), which casts its target to fh0.
        MediationCallbackRouter baseAdEventListener = new MediationCallbackRouter(adapterPicker, 0);
        final d4_2 adFactory = adPresenter.d();
        dw0 adapterController = new dw0(adPresenter, mediationData, adFactory);
        // The shown adapter is read from this reporter's delegate when an ad is displayed.
        this.adController = new TaggedReporter(3);
        this.loader = (zg0)(new zg0<>(adConfiguration, adFactory, this.adController, mediationDataParser, baseAdEventListener, adapterController));
        // The handler shares this loader, so its requestAd calls reach the same instance.
        this.handler = (AdRequestHandler)(new AdRequestHandler(adPresenter, this.loader));
    }

    @Override
    public final void a(Context context) {
        this.loader.a(context);
    }

    @Override
    public final void a(Context context, AdResponse adResponse) {
        // The response argument is not used; the handler becomes the loader's callback.
        this.loader.a(context, this.handler);
    }

    @Override
    public final void a(y00 listener, Activity activityContext) {
        MyTargetInterstitialAdapter controller = (MyTargetInterstitialAdapter)this.adController.delegate;
        // Without an adapter, no listener is stored and nothing is shown.
        if (controller != null) {
            AdRequestHandler requestHandler = this.handler;
            requestHandler.getClass();
            // Replaces any earlier listener, and only weakly holds the new one.
            requestHandler.listenerRef = new WeakReference<>(listener);
            controller.showInterstitial(activityContext);
        }

    }
}
