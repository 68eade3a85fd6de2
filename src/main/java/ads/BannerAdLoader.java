/*
 * Loads an inline adaptive banner into a container view unless one is already there, and reports
 * the outcome through a Boolean callback. A scan of the container's children decides between an
 * immediate TRUE and a fresh load. For a load, a new AdView is sized to the screen width in
 * density-independent pixels and given a chain of wrappers around onLoaded. A ForwardingAdListener
 * of kind 0 then invokes that chain with TRUE when the ad loads or with FALSE when it fails.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

import adapi.AdLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import viewactions.ViewAction;

import app.media.ViewUtils;

import callbacks.CallbackWrapper;

public final class BannerAdLoader implements AdLoader {
    public final String adUnitId = "YOUR_BANNER_AD_UNIT_ID";

    @Override
    public final void loadBanner(ViewGroup root, Function1 onLoaded) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        // Only direct children are scanned, so an AdView nested deeper in the container is not
        // found and a second banner would be loaded.
        int childCount = root.getChildCount();
        int i = 0;
        boolean hasAdView;
        while (true) {
            if (i >= childCount) {
                hasAdView = false;
                break;
            }
            if (ViewUtils.childAt(root, i) instanceof AdView) {
                hasAdView = true;
                break;
            }
            i++;
        }
        // The container already holds a banner: report success without loading another one.
        if (hasAdView) {
            onLoaded.invoke(Boolean.TRUE);
            return;
        }
        AdView adView = new AdView(root.getContext());
        // The attachment object, root and adView go into the innermost action, so attaching the
        // view is left to the callback chain and is not done here.
        BannerAttachment attachment = new BannerAttachment();
        // The callback chain is built from the inside out: the attach action, wrapped with TRUE,
        // then onLoaded, then a fresh AtomicBoolean set to false. The outermost wrapper is the
        // kind-0 listener target, so it must be a Function1.
        ViewAction attachAction = new ViewAction(attachment, root, adView, 1);
        Boolean attachValue = Boolean.TRUE;
        CallbackWrapper attachWrapper = new CallbackWrapper(7, attachValue, attachAction);
        CallbackWrapper loadedWrapper = new CallbackWrapper(5, attachWrapper, onLoaded);
        AtomicBoolean guard = new AtomicBoolean(false);
        CallbackWrapper guardedCallback = new CallbackWrapper(6, guard, loadedWrapper);
        Context context = adView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        // Width in dp is pixels divided by density, truncated by the int cast. For example, 1080
        // px at density 2.75 gives 392.7, so 392. The 55 is the maximum height argument of the
        // inline adaptive size.
        AdSize inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize((int) (resources.getDisplayMetrics().widthPixels
                / resources.getDisplayMetrics().density), 55);
        Intrinsics.checkNotNullExpressionValue(inlineAdaptiveBannerAdSize, "getInlineAdaptiveBannerAdSize(width, height)");
        adView.setAdUnitId(this.adUnitId);
        adView.setAdSize(inlineAdaptiveBannerAdSize);
        // Kind 0 makes the listener cast guardedCallback to Function1 and invoke it with TRUE in
        // onAdLoaded and FALSE in onAdFailedToLoad, ignoring the other events.
        adView.setAdListener(new ForwardingAdListener(guardedCallback, 0));
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
        // Loading is asynchronous, and the result arrives only through the listener set above,
        // after this method has returned.
        adView.loadAd(build);
    }
}
