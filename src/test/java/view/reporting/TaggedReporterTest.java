/*
 * Tests one reporter class whose constructors each give it a different role (device description,
 * ad-view walk, pager, file channel, container registration, open device id, string pool, failed
 * routes, Vungle-to-AdMob bridge, reward and banner supply). Each test builds one role through its
 * own constructor, calls one or two methods and checks the result, or checks the callbacks
 * recorded in the shared events list. Robolectric supplies the application context, the activity
 * and the system-service shadows.
 */
package view.reporting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.*;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.*;
import com.vungle.ads.*;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.yandex.mobile.ads.impl.*;
import java.io.*;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import banner.BannerAdapter;
import components.*;
import connection.BinderConnection;
import core.DeviceState;
import network.ConnectionRoute;
import pager.PageTab;
import rewarded.RewardedAdSession;
import widget.ItemPager;

/** The roles of the merged TaggedReporter. */
@RunWith(RobolectricTestRunner.class)
public class TaggedReporterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * list; the callback tests append their labels here.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void rootStateTellsNoOutputDeviceOnlyOnTv() throws Exception {
        UiModeManager modes = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // describeView reads the UI mode through this static field, so the Robolectric service is
        // installed before any reporter is built.
        DeviceState.uiModeManager = modes;
        // On the default mode, the root description of a null view has width 0 and noOutputDevice
        // false.
        JSONObject phone = new TaggedReporter(0).describeView(null);
        assertFalse(phone.getBoolean("noOutputDevice"));
        assertEquals(0, phone.getInt("width"));
        // After the shadow switches to television mode, a fresh reporter reports noOutputDevice as
        // true.
        shadowOf(modes).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertTrue(new TaggedReporter(0).describeView(null).getBoolean("noOutputDevice"));
    }

    @Test
    public void visibleAdRootsAreVisitedOnce() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.view.View shown = new android.view.View(activity);
        android.view.View detached = new android.view.View(activity);
        android.widget.FrameLayout frame = new android.widget.FrameLayout(activity);
        frame.addView(shown);
        activity.setContentView(frame);
        // The registry is static, so it is emptied before and after the test; only the three
        // sessions below are then registered.
        registry.EventRegistry.instance.sessions.clear();
        // Three sessions point at shown, detached and shown again, so the same attached view
        // appears twice.
        for (android.view.View view : new android.view.View[]{shown, detached, shown}) {
            new session.AdSession(new session.AdSessionConfiguration(session.ImplementationType.NATIVE),
                    new session.AdSessionContext(session.WebContentType.NATIVE, null, null)).adView = new reference.ViewReference(view);
        }
        TaggedReporter child = new TaggedReporter(0);
        // The callback records "root" only for the activity's root view, the child reporter and a
        // true flag. The expected single "root" shows that the detached view gives no call and the
        // duplicate root gives one call.
        new TaggedReporter(child, 0).collectViews(null, new JSONObject(), (view, reporter, out, flag) -> events.add(view == frame.getRootView() && reporter == child && flag ? "root" : "other"), false, true);
        registry.EventRegistry.instance.sessions.clear();
        assertEquals(Arrays.asList("root"), events);
    }

    @Test
    public void pageSelectionMovesThePager() {
        ItemPager pager = new ItemPager();
        PageTab tab = new PageTab();
        tab.position = 4;
        // e(tab) moves the pager to the tab's position, 4.
        new TaggedReporter(pager, 0).e(tab);
        assertEquals(4, pager.currentItem);
    }

    @Test
    public void fileDescriptorGivesItsChannel() throws Exception {
        File file = File.createTempFile("upload", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // The file holds 3 bytes, so the channel returned by c() reports size 3.
        assertEquals(3, new TaggedReporter(descriptor, 0).c().size());
    }

    @Test
    public void factoryRegistersItselfInTheContainer() {
        List<AdRequest2> added = new ArrayList<>();
        // The method reference makes the list collect every request the factory adds to the
        // container.
        components.Container container = added::add;
        TaggedReporter reporter = new TaggedReporter(0);
        // The returned options keep the container, and one request is added with kind 1, this
        // reporter as owner and these options.
        AdOptions2 options = (AdOptions2) reporter.i(container);
        assertSame(container, options.container);
        assertEquals(1, added.get(0).kind);
        assertSame(reporter, added.get(0).owner);
        assertSame(options, added.get(0).options);
    }

    @Test
    public void openDeviceIdIsReadFromTheService() throws Exception {
        BinderConnection connection = new BinderConnection();
        // This binder stands in for the remote service. It writes no exception first, so each
        // reply reads as a success; code 1 answers with the id string and any other code with the
        // int 1.
        connection.onServiceConnected(null, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                if (code == 1) reply.writeString("oaid-1");
                else reply.writeInt(1);
                return true;
            }
        });
        // The id comes from transaction 1, and the int 1 from the other transaction reads back as
        // Boolean.TRUE.
        z8_2 id = new TaggedReporter(0).queryOpenDeviceId(connection);
        assertEquals("oaid-1", id.a());
        assertEquals(Boolean.TRUE, id.b());
    }

    @Test
    public void internedCharsAreShared() {
        // With tag 7, internChars("xabcx", offset 1, length 3) gives "abc". A later call with
        // equal characters from another array returns the same String instance.
        TaggedReporter pool = new TaggedReporter(7);
        String first = pool.internChars("xabcx".toCharArray(), 1, 3);
        assertEquals("abc", first);
        assertSame(first, pool.internChars("abc".toCharArray(), 0, 3));
    }

    @Test
    public void connectedRouteLeavesTheFailedSet() {
        TaggedReporter routes = new TaggedReporter(17);
        ConnectionRoute route = new ConnectionRoute();
        ((Set) routes.delegate).add(route);
        routes.removeRoute(route);
        assertTrue(((Set) routes.delegate).isEmpty());
    }

    @Test
    public void vungleInterstitialEventsReachTheAdMobListener() {
        VungleInterstitialAdapter adapter = new VungleInterstitialAdapter();
        adapter.mediationInterstitialListener = new MediationInterstitialListener() {
            public void onAdOpened(MediationInterstitialAdapter a) { events.add("opened"); }
            public void onAdClosed(MediationInterstitialAdapter a) { events.add("closed"); }
            public void onAdClicked(MediationInterstitialAdapter a) { events.add("clicked"); }
            public void onAdLoaded(MediationInterstitialAdapter a) { events.add("loaded"); }
            public void onAdLeftApplication(MediationInterstitialAdapter a) { events.add("left"); }
            public void onAdFailedToLoad(MediationInterstitialAdapter a, AdError e) { events.add("failed " + e.getCode()); }
        };
        // The expected list maps onAdStart to opened and onAdEnd to closed. onAdImpression and
        // onAdFailedToPlay reach the AdMob listener as nothing, and the load failure passes its
        // code, 6.
        TaggedReporter reporter = new TaggedReporter(adapter);
        g0_2 ad = new g0_2();
        reporter.onAdLoaded(ad);
        reporter.onAdStart(ad);
        reporter.onAdImpression(ad);
        reporter.onAdClicked(ad);
        reporter.onAdLeftApplication(ad);
        reporter.onAdEnd(ad);
        reporter.onAdFailedToPlay(ad, new x2_2(5, "play"));
        reporter.onAdFailedToLoad(ad, new x2_2(6, "load"));
        assertEquals(Arrays.asList("loaded", "opened", "clicked", "left", "closed", "failed 6"), events);
    }

    @Test
    public void rewardReachesTheSessionListener() {
        // The reward reaches the session's listener even with a null reward item.
        new TaggedReporter(new RewardedAdSession(() -> events.add("reward")), 0).onUserEarnedReward(null);
        assertEquals(Arrays.asList("reward"), events);
    }

    @Test
    public void bannerAdapterIsSupplied() {
        // Built with three nulls, a(context) still yields a holder whose field a is a
        // BannerAdapter.
        Object adapter = new TaggedReporter(new fh0<>(null, null, null), 0).a(context).a;
        assertTrue(adapter instanceof BannerAdapter);
    }
}
