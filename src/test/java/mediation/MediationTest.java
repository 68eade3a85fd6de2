/*
 * Tests a mixed set of ad and SDK glue classes under Robolectric. Each class is built with
 * hand-made collaborators, and the tests assert on what reaches them. Most cases go through
 * MediationCallbackRouter, built with different argument types and ints: JSON builder, response
 * converter, call adapter, tab and page listener, prerenderer, handler poster, reward forwarder
 * and cell-info formatter. Other cases cover MyTargetAdapterBridge and a request reached through
 * an app-set-id callback against a local HTTP server. The static flags and the counter that tests
 * change are reset afterwards.
 */
package mediation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.*;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.monetization.ads.base.AdResponse;
import com.monetization.ads.base.model.MediationData;
import com.sun.net.httpserver.HttpServer;
import com.vungle.ads.*;
import com.vungle.ads.g0_2;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.*;
import com.yandex.mobile.ads.impl.*;
import com.yandex.mobile.ads.mediation.interstitial.MyTargetInterstitialAdapter;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.serialization.json.JsonObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import adunit.*;
import app.media.*;
import appset.AppSetIdCallback;
import content.ContentItem;
import pages.*;
import rewarded.RewardedAdSession;
import tabs.*;
import view.reporting.TaggedReporter;
import widget.ItemPager;

/** The mediation listeners and the myTarget bridge. */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    /**
     * Robolectric's application, shared by the bridges and the ad units built below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    /**
     * Runs after every test, failing ones included, so a forced load failure or a prerender count
     * cannot carry into the next test.
     */
    @After
    public void reset() {
        MyTargetInterstitialAdapter.failLoads = false;
        PreRenderCounter.count = 0;
    }

    private MyTargetAdapterBridge bridge() {
        // Each bridge gets fresh objects from c() and d() and the test's context from g(), along
        // with an empty response and empty mediation data.
        return new MyTargetAdapterBridge(new j00() {
            public q2_2 c() { return new q2_2(); }
            public d4_2 d() { return new d4_2(); }
            public Context g() { return context; }
        }, new AdResponse(), new MediationData());
    }

    @Test
    public void myTargetInterstitialLoadsShowsAndIsDestroyed() {
        MyTargetAdapterBridge bridge = bridge();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // An empty listener is enough, since the test only checks whether the handler keeps a
        // reference to it.
        y00 listener = new y00() { };
        // Called before any load, so the handler must hold no listener yet.
        bridge.a(listener, activity);
        assertNull(bridge.handler.listenerRef.get());
        // The load creates the adapter that the later checks read through the controller's
        // delegate.
        bridge.a(context, new AdResponse());
        MyTargetInterstitialAdapter adapter = (MyTargetInterstitialAdapter) bridge.adController.delegate;
        bridge.a(listener, activity);
        assertTrue(adapter.shown);
        assertSame(listener, bridge.handler.listenerRef.get());
        // After the context-only call, the adapter must be marked invalidated.
        bridge.a(context);
        assertTrue(adapter.invalidated);
    }

    @Test
    public void loadFailureReachesTheLoader() {
        // Forces the adapter's loads to fail; reset() turns this off again.
        MyTargetInterstitialAdapter.failLoads = true;
        MyTargetAdapterBridge bridge = bridge();
        bridge.a(context, new AdResponse());
        // Idles so that anything posted to the main looper has been delivered before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The loader must receive 3 and the same text in both remaining fields.
        assertEquals(3, bridge.loader.failure.a);
        assertEquals("No ads found", bridge.loader.failure.b);
        assertEquals("No ads found", bridge.loader.failure.c);
    }

    @Test
    public void appSetIdStartsTheConnectCall() throws Exception {
        AtomicReference<String> query = new AtomicReference<>();
        // Port 0 lets the system choose a free port. The handler records the query string and
        // answers 500, since only the request itself is checked.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            query.set(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        String host = PlacementLogger.hostUrl;
        // Points the logger at the local server and marks it connected. Both statics are restored
        // in finally so that later tests see the old values.
        PlacementLogger.hostUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        PlacementLogger.connected = true;
        try {
            androidx.activity.TypedRunnable connect = new androidx.activity.TypedRunnable(new PlacementLogger(), 23);
            // A successful app set id result must be stored on PlacementLogger and must start a
            // request whose query carries it.
            new MediationCallbackRouter(new AppSetIdCallback(connect, 6), 1).onSuccess(new com.google.android.gms.appset.AppSetIdInfo("set-1", 1));
            assertEquals("set-1", PlacementLogger.appSetId);
            // The request completes off the test thread, so this polls for up to about five
            // seconds (100 × 50 ms).
            for (int i = 0; i < 100 && query.get() == null; i++) Thread.sleep(50);
            assertTrue(query.get(), query.get().contains("app_set_id=set-1"));
        } finally {
            server.stop(0);
            PlacementLogger.hostUrl = host;
            PlacementLogger.connected = false;
        }
    }

    @Test
    public void jsonBuilderAndRetrofitAdapters() throws Exception {
        MediationCallbackRouter builder = new MediationCallbackRouter(0);
        JsonObject value = new JsonObject(new java.util.HashMap<>());
        // putParam must return null for a new key, and the stored value must then be reachable
        // through asParams.
        assertNull(builder.putParam("k", value));
        assertSame(value, builder.asParams().get("k"));
        // The converter yields "x1" only for a non-null payload. The result therefore shows that
        // the payload was passed on and the converted value came back in an Optional.
        assertEquals(Optional.of("x1"), new MediationCallbackRouter((http.BodyConverter) v -> "x" + (v == null ? 0 : 1), 4).convert(new net.ResponsePayload()));
        MediationCallbackRouter adapter = new MediationCallbackRouter(String.class, 5);
        assertSame(String.class, adapter.getType());
        // The future must complete with whatever the call hands to onResponse, read with a
        // one-second timeout.
        CompletableFuture<?> future = (CompletableFuture<?>) adapter.toFuture(callback -> callback.onResponse("body"));
        assertEquals("body", future.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void tabSelectionMovesThePagerAndOpensThePage() {
        // tabItems holds null at index 0, so only the entry at position 1 can produce the open
        // event.
        PagerScreen screen = new PagerScreen();
        screen.pager = new ItemPager();
        ItemNavigator navigator = new ItemNavigator();
        navigator.tracker = new Object();
        navigator.opener = (host, item, extra) -> events.add("open " + item.details);
        screen.navigator = navigator;
        PageEntry entry = new PageEntry();
        entry.page = new PageEntry.Page();
        entry.page.item = new ContentItem();
        entry.page.item.details = "d";
        TabStrip strip = new TabStrip();
        strip.owner = new TaggedReporter(screen, 13);
        strip.tabItems = Arrays.asList(null, entry);
        Tab tab = new Tab();
        tab.position = 1;
        MediationCallbackRouter router = new MediationCallbackRouter(strip, 11);
        // Together, the two callbacks must move the pager to 1 and open the entry's item exactly
        // once.
        router.onTabSelected(tab);
        router.onPageSelected(tab);
        assertEquals(1, screen.pager.currentItem);
        assertEquals(Arrays.asList("open d"), events);
    }

    /**
     * Builds a load request whose ad unit has pre-rendering enabled, a base URL and HTML, with
     * preloaded set as given.
     */
    private LoadRequest request(boolean preloaded) {
        AdUnitHolder unit = new AdUnitHolder();
        unit.context = context;
        unit.options = new AdSession();
        unit.options.preloaded = preloaded;
        unit.options.callback = new TaggedReporter(unit, 0);
        unit.placement = new AdRequestParams();
        unit.placement.preRenderEnabled = true;
        unit.placement.baseUrl = "http://h/";
        unit.placement.html = "<p>";
        LoadRequest request = new LoadRequest();
        request.adUnit = unit;
        return request;
    }

    @Test
    public void prerenderBuildsTheHiddenAdOnceAndElseReportsLoaded() {
        LoadRequest first = request(false);
        // Wrapped in a second router with mode 3, the call must build a web view, mark the unit
        // loading and pre-rendered, and raise the static counter to 1.
        new MediationCallbackRouter(new MediationCallbackRouter(first, 0), 3).prerender(0);
        assertTrue(first.adUnit.preRendered);
        assertTrue(first.adUnit.options.loading);
        assertNotNull(first.adUnit.options.webView);
        assertEquals(1, PreRenderCounter.count);
        LoadRequest second = request(false);
        // Without that wrapper, the same kind of request must get no web view and only be marked
        // content-ready.
        new MediationCallbackRouter(second, 0).prerender(0);
        assertFalse(second.adUnit.preRendered);
        assertNull(second.adUnit.options.webView);
        assertTrue(second.adUnit.contentReady);
    }

    @Test
    public void postRunsOnTheHandler() {
        boolean[] ran = new boolean[1];
        // post must return true and defer the runnable to the handler's looper, which runs it on
        // idle.
        assertTrue(new MediationCallbackRouter(new Handler(Looper.getMainLooper()), 2).post(() -> ran[0] = true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void vungleBannerEventsReachTheAdMobListener() {
        VungleInterstitialAdapter adapter = new VungleInterstitialAdapter();
        adapter.mediationBannerListener = new MediationBannerListener() {
            public void onAdLoaded(Object a) { events.add("loaded"); }
            public void onAdClicked(Object a) { events.add("clicked"); }
            public void onAdOpened(Object a) { events.add("opened"); }
            public void onAdFailedToLoad(Object a, AdError e) { events.add("failed " + e.getCode() + " " + e.getMessage()); }
            public void onAdLeftApplication(Object a) { events.add("left"); }
        };
        // Each router callback on the banner ad must reach the banner listener. A click also
        // yields an opened event, and a play failure yields no event at all.
        MediationCallbackRouter router = new MediationCallbackRouter(adapter);
        g0_2 ad = new g0_2();
        router.onAdClicked(ad);
        router.onAdFailedToLoad(ad, new x2_2(7, "none"));
        router.onAdFailedToPlay(ad, new x2_2(8, "bad"));
        router.onAdLeftApplication(ad);
        router.onAdLoaded(ad);
        assertEquals(Arrays.asList("clicked", "opened", "failed 7 none", "left", "loaded"), events);
    }

    @Test
    public void rewardReachesTheSessionListener() {
        // The reward item is null, so the listener's call does not depend on having one.
        new MediationCallbackRouter(new RewardedAdSession(() -> events.add("reward")), 7).onUserEarnedReward(null);
        assertEquals(Arrays.asList("reward"), events);
    }

    @Test
    public void cellInfoBecomesAQueryOfPresentValues() {
        CellularNetworkInfo info = new CellularNetworkInfo();
        // Only the values present reach the query, so three pairs remain. They are compared as a
        // set, so the order of the pairs does not matter.
        new MediationCallbackRouter(info, 5).a(new Zj(new uj("LTE", "", null, 250, null, 7, null)));
        assertEquals(new HashSet<>(Arrays.asList("network_type=LTE", "country_code=250", "lac=7")), new HashSet<>(Arrays.asList(info.a.split("&"))));
    }
}
