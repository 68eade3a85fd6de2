/*
 * Exercises the SDK-side ad classes directly, without activities. It covers the device info
 * collector that fills request fields, a drawable wrapper with a fixed size, and the listeners and
 * callbacks that pass banner and interstitial events from the Google Mobile Ads SDK to the
 * mediation holders. Each test builds its objects by hand, wires a Recorder as their listener,
 * drives the callback methods and compares the recorded strings. The order of each expected list
 * is therefore part of what is checked.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.yandex.mobile.ads.impl.z8_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.request.DeviceInfoCollector;
import primary.BannerAdHolder;
import primary.InterstitialHolder;
import secondary.SecondBannerAdHolder;
import secondary.SecondInterstitialHolder;
import sizing.SizedDrawable;

/** The SDK-side classes of the ad code, each run from its entry point. */
@RunWith(RobolectricTestRunner.class)
public class SdkSideJobsTest {
    /**
     * The Robolectric application, enough for the package name, resources and display metrics the
     * collector reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One string per recorded call, in order, shared by every Recorder of a test; JUnit creates a
     * new instance for each test method, so the list starts empty.
     */
    private final List<String> events = new ArrayList<>();

    /** Records the mediation host's banner and interstitial events. */
    private final class Recorder implements BannerAdHolder.Listener, InterstitialHolder.Listener, MediationInterstitialListener {
        public void onAdClicked() { events.add("clicked"); }
        public void onAdClosed() { events.add("closed"); }
        /**
         * Keeps the code and the message apart: code 3 with "No fill." records "failed 3 No
         * fill.".
         */
        public void onAdFailedToLoad(int code, String message) { events.add("failed " + code + " " + message); }
        public void onAdImpression() { events.add("impression"); }
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdOpened() { events.add("opened"); }
        /**
         * The mediation overloads record only whether an adapter was passed, so "opened true"
         * means a non-null adapter.
         */
        public void onAdOpened(MediationInterstitialAdapter adapter) { events.add("opened " + (adapter != null)); }
        public void onAdClosed(MediationInterstitialAdapter adapter) { events.add("closed " + (adapter != null)); }
    }

    @Test
    public void collectorFillsDeviceAppScreenAndAdvertisingInfo() {
        // Built with the flag false; the next test shows that a true flag keeps no ids.
        DeviceInfoCollector collector = new DeviceInfoCollector(false);
        collector.setDeviceInfo(context, "device-1");
        collector.setAppInfo(context);
        collector.setScreenInfo(context);
        // With a second argument of false the id is kept as advertisingId; the next test shows
        // that true drops it.
        collector.setAdvertisingInfo(new z8_2("ad-id", false));
        collector.setSecondaryAdvertisingInfo(new z8_2("00000000-0000-0000-0000-000000000000", false), true);
        assertEquals("android", collector.platform);
        assertEquals("device-1", collector.deviceId);
        assertEquals(context.getPackageName(), collector.packageName);
        // Cast because the collector's width field is not an int; it must match the display's
        // widthPixels.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, (int) collector.screenWidth);
        assertEquals("ad-id", collector.advertisingId);
        assertNull(collector.secondaryAdvertisingId);
        assertEquals(Boolean.TRUE, collector.secondaryAdvertisingFlag);
    }

    @Test
    public void collectorKeepsNoIdsInDebugOrWhenTrackingIsLimited() {
        DeviceInfoCollector debug = new DeviceInfoCollector(true);
        debug.setDeviceInfo(context, "device-1");
        debug.setAdvertisingInfo(new z8_2("ad-id", false));
        // With the debug flag, both the device id and the advertising id stay null even though
        // values were passed.
        assertNull(debug.deviceId);
        assertNull(debug.advertisingId);
        DeviceInfoCollector limited = new DeviceInfoCollector(false);
        limited.setAdvertisingInfo(new z8_2("ad-id", true));
        // A true second argument is stored as isLimitAdTrackingEnabled, and the id is not kept.
        assertEquals(Boolean.TRUE, limited.isLimitAdTrackingEnabled);
        assertNull(limited.advertisingId);
    }

    @Test
    public void sizedDrawableReportsItsOwnSize() {
        // ColorDrawable has no intrinsic size of its own (it reports -1), so 30 and 40 can only
        // come from the wrapper.
        SizedDrawable drawable = new SizedDrawable(new ColorDrawable(), 30, 40);
        assertEquals(30, drawable.getIntrinsicWidth());
        assertEquals(40, drawable.getIntrinsicHeight());
    }

    @Test
    public void bannerListenerForwardsToMediationHostsAndDropsFailedView() {
        BannerAdHolder first = new BannerAdHolder();
        first.listener = new Recorder();
        // An ad view inside a container, so the failure path can be seen removing it.
        first.holder.container = new FrameLayout(context);
        first.holder.adView = new AdView(context);
        first.holder.container.addView(first.holder.adView);
        ForwardingAdListener listener = new ForwardingAdListener(first, 1);
        listener.onAdLoaded();
        listener.onAdClicked();
        // The failure is forwarded with its code and message, and the ad view is removed from the
        // container, leaving 0 children.
        listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "test"));
        assertEquals(0, first.holder.container.getChildCount());
        SecondBannerAdHolder second = new SecondBannerAdHolder();
        second.listener = new Recorder();
        // Kind 2 forwards to the second holder's listener, so its events join the same list after
        // the first holder's.
        ForwardingAdListener secondListener = new ForwardingAdListener(second, 2);
        secondListener.onAdOpened();
        secondListener.onAdFailedToLoad(new LoadAdError(2, "Network", "test"));
        assertEquals(List.of("loaded", "clicked", "failed 3 No fill.", "opened", "failed 2 Network"), events);
    }

    @Test
    public void interstitialLoadCallbackStoresAdForMediationHosts() {
        InterstitialHolder first = new InterstitialHolder();
        first.listener = new Recorder();
        first.callback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add("shown");
            }
        };
        // Runs after the listener's loaded event, as the expected order "loaded", "onLoaded"
        // shows.
        first.onLoaded = () -> events.add("onLoaded");
        InterstitialAd ad = new InterstitialAd();
        // On load, kind 2 stores the ad in first.adHolder and reports loaded before calling
        // onLoaded.
        new InterstitialLoadCallback(first, 2).onAdLoaded(ad);
        assertSame(ad, first.adHolder.ad);
        // Showing the stored ad reaches the content callback set on the holder, recorded as
        // "shown" once the main looper is idled.
        ad.show(null);
        shadowOf(Looper.getMainLooper()).idle();
        SecondInterstitialHolder second = new SecondInterstitialHolder();
        second.listener = new Recorder();
        LoadAdError error = new LoadAdError(3, "No fill.", "test");
        // Kind 3 records the whole error through its string form ("failed 3 " plus error), not the
        // bare message the banner path uses.
        new InterstitialLoadCallback(second, 3).onAdFailedToLoad(error);
        assertEquals(List.of("loaded", "onLoaded", "shown", "failed 3 " + error), events);
    }

    @Test
    public void fullScreenCallbackTellsMediationListenerOpenedAndClosed() {
        // An empty adapter subclass is enough; the callback passes it on, so both events record
        // "true".
        FullScreenCallback callback = new FullScreenCallback(new AbstractAdViewAdapter() {
        }, new Recorder());
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
        assertEquals(List.of("opened true", "closed true"), events);
    }
}
