/*
 * Loads a sticky Yandex banner into a container view and reports the outcome through a boolean
 * callback. If the container already has a BannerAdView child, it reports true at once and starts
 * no request. Otherwise it creates a banner view and wraps the caller's callback in a chain of
 * CallbackWrapper objects that share an AtomicBoolean. It then sizes the banner to the screen
 * width in dp and starts the load. The result arrives later through BannerLoadListener, which
 * feeds load success or failure into that chain.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import adapi.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.BannerAttachment;

import viewactions.ViewAction;

import app.media.ViewUtils;

import callbacks.CallbackWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoader implements AdLoader {

    public final String appId = "YOUR_AD_UNIT_ID";

    @Override // adapi.AdLoader
    public final void loadBanner(ViewGroup root, Function1 onLoaded) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");

        // Nothing to load when the container already holds a banner
        int n = root.getChildCount();
        for(int i=0; i<n; i++) {
            if(ViewUtils.getChildAt(root, i) instanceof BannerAdView) {
                onLoaded.invoke(true);
                return;
            }
        }

        Context rootContext = root.getContext();
        BannerAdView adView = new BannerAdView(rootContext);
        ViewAction viewFactory = new ViewAction(new BannerAttachment(), root,
                adView, 1);

        CallbackWrapper taskListener = new CallbackWrapper(7, Boolean.TRUE, viewFactory);
        CallbackWrapper propagateAbort = new CallbackWrapper(5, taskListener, onLoaded);
        // The flag starts false and is owned by the outermost wrapper, the only one the listener
        // is given.
        AtomicBoolean isCalled = new AtomicBoolean(false);
        CallbackWrapper cachedAbort = new CallbackWrapper(6, isCalled, propagateAbort);

        Context context = adView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        // Pixel width divided by density gives the width in dp, truncated by the cast: 1080 px at
        // density 2.625 gives 411.43, so 411.
        int j = (int)((float)resources.getDisplayMetrics().widthPixels / resources.getDisplayMetrics().density);

        BannerAdSize size = BannerAdSize.stickySize(adView.getContext(), j);

        adView.setAdSize(size);
        adView.setAdUnitId(appId);
        // onLoaded is reachable from the listener only through the wrapper chain built above.
        adView.setBannerAdEventListener(new BannerLoadListener(cachedAbort));
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
        adView.loadAd(request);
    }
}
