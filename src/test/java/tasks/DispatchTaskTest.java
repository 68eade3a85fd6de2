/*
 * Runs DispatchTask cases selected by the kind number. Each case is built from three arguments
 * plus a trailing 0, run synchronously on the test thread, and followed by draining the main
 * looper, so work a case posts there finishes before the asserts. Callbacks write what they
 * receive into the events list, and the asserts check its contents and order. Tests that set the
 * core's static context are undone by the @After hook. Other tests also touch process-wide state,
 * such as the placement map, the pending callbacks map and the database pool singleton.
 */
package tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.os.*;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.b0_2;
import androidx.core.provider.TypefaceResult;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import adapters.TapjoyPlacementHolder;
import ads2.*;
import core.*;

/** The cases of the merged DispatchTask, each run through run(). */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Receives whatever the callbacks are given, in arrival order. JUnit makes a new test instance
     * for each test, so every test starts with an empty list.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Records each typeface or session handed to it, and returns null for the volume arguments.
     */
    private final provider.BaseProvider provider = new provider.BaseProvider() {
        public void onTypefaceLoaded(Typeface t) { events.add(t); }
        public void removeSession(AdSession2 s) { events.add(s); }
        public void onSessionLoaded(AdSession2 s) { events.add(s); }
        public Map getVolumeArgs() { return null; }
    };

    @After
    public void forgetCoreContext() {
        // Clears the static context so a later test does not find the core still bound to this
        // test's application.
        core.AdColonyCore.context = null;
    }

    /**
     * Builds and runs the task with the given values and kind, then drains the main looper so
     * posted follow-ups complete before control returns.
     */
    private static void run(Object first, Object second, Object third, int kind) {
        new DispatchTask(first, second, third, kind, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fontResultsReachTheirCallbacks() {
        androidx.core.graphics.ResourcesCallbackAdapter holder = new androidx.core.graphics.ResourcesCallbackAdapter();
        holder.provider = provider;
        // Kind 0 hands the typeface to the holder's provider. Kind 2 calls the Callable and
        // delivers its result to the consumer through the handler, passing null when the Callable
        // throws.
        run(holder, Typeface.DEFAULT, null, 0);
        Handler main = new Handler(Looper.getMainLooper());
        run((Callable) () -> "font", (androidx.core.util.Consumer) events::add, main, 2);
        run((Callable) () -> { throw new Exception(); }, (androidx.core.util.Consumer) events::add, main, 2);
        assertEquals(Arrays.asList(Typeface.DEFAULT, "font", null), events);
    }

    @Test
    public void workRunsAndReportsThroughItsWrapper() throws Exception {
        // Kind 3 calls the listener with the id and the pending result's boolean, recorded as
        // "w1false".
        run((androidx.work.impl.ExecutionListener) (id, again) -> events.add(id + again), "w1", (pending.PendingResult) () -> false, 3);
        WorkerWrapper wrapper = new WorkerWrapper();
        wrapper.workSpec = new WorkSpec();
        ListenableWorker.Result result = new ListenableWorker.Result();
        // The worker yields a start that produces result. Kind 4 puts that result into the
        // settable future, and kind 5 copies it from the future into the wrapper and marks the
        // wrapper finished.
        wrapper.worker = () -> () -> result;
        SettableFuture started = new SettableFuture();
        run((pending.PendingResult) () -> null, started, wrapper, 4);
        assertSame(result, started.get());
        run(started, "w", wrapper, 5);
        assertSame(result, wrapper.result);
        assertTrue(wrapper.finished);
        androidx.work.impl.WorkManagerImpl host = new androidx.work.impl.WorkManagerImpl();
        // Kind 7 passes the id to the host's processor, adding "w2" after "w1".
        host.processor = (id, extras) -> events.add(id);
        run(host, "w2", null, 7);
        assertEquals(Arrays.asList("w1false", "w2"), events);
    }

    @Test
    public void constrainedSpecIsTracked() {
        WorkSpec spec = new WorkSpec();
        // Id a resolves to this constrained spec, which is stored under its id and handed to the
        // tracker once. Id b finds no spec and adds nothing.
        spec.constraints = new Object();
        androidx.work.impl.foreground.SystemForegroundDispatcher registry = new androidx.work.impl.foreground.SystemForegroundDispatcher();
        registry.tracker = events::addAll;
        androidx.work.impl.WorkDatabase database = new androidx.work.impl.WorkDatabase() {
            public Dao n() { return id -> id.equals("a") ? spec : null; }
        };
        run(database, "a", registry, 6);
        run(database, "b", registry, 6);
        assertSame(spec, registry.specsById.get("a"));
        assertEquals(Arrays.asList(spec), events);
    }

    @Test
    public void signalsAreMergedCountedAndEncoded() throws Exception {
        Session session = new Session(context);
        // The empty value shows that empty extras are left out of the sent JSON, while non-empty
        // ones are merged in under their own keys.
        session.extraParams.json.put("extra", "x").put("empty", "");
        AdCounter counter = new AdCounter();
        // The reply's success callback decodes the Base64 payload so the test can read the JSON
        // back.
        b0_2 reply = new b0_2(0, new SignalCallbacks() {
            public void onSuccess(String s) { events.add(new String(Base64.decode(s, 0))); }
            public void onFailure(String m) { }
        }, null);
        // Kind 8 sends JSON with a signals count of 1 from a fresh counter, the extras, device API
        // level, files path and time zone id, Base64-encoded, through the reply.
        run(session, counter, reply, 8);
        JSONObject sent = new JSONObject((String) events.get(0));
        assertEquals(1, sent.getInt("signals_count"));
        assertEquals("x", sent.getString("extra"));
        assertFalse(sent.has("empty"));
        assertEquals(Build.VERSION.SDK_INT, sent.getInt("device_api"));
        assertEquals(context.getFilesDir().getPath(), sent.getString("data_path"));
        assertEquals(TimeZone.getDefault().getID(), sent.getString("timezone_ietf"));
    }

    @Test
    public void messageGoesToEachListenerOfItsType() {
        AdListRegistry registry = new AdListRegistry();
        // Two listeners are registered under type t. No listener exists for type u, so only the
        // first run produces events, one per listener in list order.
        registry.listeners.put("t", new ArrayList<>(Arrays.asList((ads2.EventListener) e -> events.add(e.params), (ads2.EventListener) e -> events.add("2"))));
        EventParams params = new EventParams();
        run("t", params, registry, 11);
        run("u", params, registry, 11);
        assertEquals(Arrays.asList(params, "2"), events);
    }

    @Test
    public void closedSessionIsDetachedAndDropped() {
        core.AdColonyCore.context = context;
        AdSession2 session = new AdSession2();
        session.id = "s1";
        session.provider = provider;
        // The session is registered in the core's store, and showing is set, so the test can see
        // kind 9 undo both.
        core.AdColonyCore.get().getSessionStore().sessions.put("s1", session);
        core.AdColonyCore.get().showing = true;
        AdSessionRegistry registry = new AdSessionRegistry();
        session.container = new AdContainer(context, "s1");
        registry.sessionViews.put("s1", session.container);
        // Kind 9 reports the removed session to its provider, clears the session's provider and
        // container, and drops its view and store entry. It also turns off the core's showing
        // flag.
        run(registry, "s1", session, 9);
        assertEquals(Arrays.asList(session), events);
        assertNull(session.provider);
        assertNull(session.container);
        assertTrue(registry.sessionViews.isEmpty());
        assertFalse(core.AdColonyCore.get().getSessionStore().sessions.containsKey("s1"));
        assertFalse(core.AdColonyCore.get().showing);
    }

    @Test
    public void loadedSessionStartsOmidAndTellsTheProvider() throws Exception {
        AdSession2 session = new AdSession2();
        session.id = "s2";
        EventParams params = new EventParams(new JSONObject("{\"iab\":{\"v\":1},\"ad_id\":\"a1\",\"view_network_pass_filter\":\"f\"}"));
        // Kind 10 copies the ad id and view filter from the event, moves the session's omidSession
        // to state 1, and reports the session to the provider.
        run(new AdEvent2(params), session, provider, 10);
        assertEquals(1, session.omidSession.state);
        assertEquals("a1", session.adId);
        assertEquals("f", session.viewFilter);
        assertEquals(Arrays.asList(session), events);
    }

    @Test
    public void webModuleIsMadeByTypeAndKept() throws Exception {
        core.AdColonyCore.context = context;
        Session session = new Session(context);
        // Module ids come from the list registry's counter, which kind 12 advances once per
        // module. The type "aurora" yields an AdLoadingView, and an event without a type yields
        // something else.
        int id = core.AdColonyCore.get().getListRegistry().nextModuleId;
        run(context, new AdEvent2(new EventParams(new JSONObject("{\"type\":\"aurora\"}"))), session, 12);
        run(context, new AdEvent2(new EventParams()), session, 12);
        assertTrue(session.modules.get(id) instanceof AdLoadingView);
        assertFalse(session.modules.get(id + 1) instanceof AdLoadingView);
        assertEquals(id + 2, core.AdColonyCore.get().getListRegistry().nextModuleId);
    }

    @Test
    public void valuesAreInsertedUnderThePool() {
        DbConnectionPool pool = DbConnectionPool.getInstance();
        // create makes a database held only in memory, so this test leaves no file behind.
        pool.database = android.database.sqlite.SQLiteDatabase.create(null);
        pool.database.execSQL("create table t (a text)");
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("a", "v");
        // Kind 13 inserts the values as one row into table t of the pool's database.
        run("t", values, pool, 13);
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(pool.database, "t"));
    }

    @Test
    public void tapjoyVideoErrorFailsTheRewardedShow() {
        TapjoyPlacementHolder.placements.put("p", new Object());
        TapjoyPlacementHolder holder = new TapjoyPlacementHolder();
        holder.rewardedCallback = new MediationRewardedAdCallback() {
            public void onAdFailedToShow(AdError e) { events.add(e.toString()); }
            public void onVideoComplete() { }
            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem r) { }
        };
        // Kind 14 removes the placement from the shared map and fails the rewarded show with code
        // 105, the given message and the adapter's domain.
        run(new com.tapjoy.TJPlacement("p"), "gone", holder, 14);
        assertFalse(TapjoyPlacementHolder.placements.containsKey("p"));
        assertEquals(Arrays.asList("{ \"Code\": 105, \"Message\": \"gone\", \"Domain\": \"com.google.ads.mediation.tapjoy\" }"), events);
    }

    @Test
    public void webViewLoadsUrlsAndScripts() {
        WebView web = new WebView(context);
        // Kind 16 loads the URL into the web view, and kind 17 evaluates the script, taking a
        // logger as its third argument.
        run(web, "http://h/a", null, 16);
        run(web, "go()", new web.Logger(), 17);
        assertEquals("http://h/a", shadowOf(web).getLastLoadedUrl());
        assertEquals("go()", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void nativeViewIsCentredInItsParent() {
        RelativeLayout parent = new RelativeLayout(context);
        parent.setVisibility(View.GONE);
        View view = new View(context);
        // Kind 18 adds the view to the weakly held parent with a centre-in-parent rule, and makes
        // the parent visible even though it started GONE.
        run(view, new drawing.PreDrawRequest(), new b0_2(0, null, new WeakReference<>(parent)), 18);
        assertSame(parent, view.getParent());
        assertEquals(View.VISIBLE, parent.getVisibility());
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules()[RelativeLayout.CENTER_IN_PARENT]);
    }

    /**
     * Joins both listener types into one interface, so that a single lambda can be passed where
     * kind 19 expects a listener.
     */
    interface PlacementListener extends PlacementRequestListener, ExtraFieldParser { }

    @Test
    public void placementEventAndReflectiveCallReachTheirTargets() throws Exception {
        PlacementHost host = new PlacementHost();
        host.adapter = new app.network.AdAdapter();
        // Kind 19 sends the listener an event for p1, whose name and type concatenate to "p10".
        // Kind 20 invokes List.add reflectively on the invoker's target with the given argument
        // array.
        run("p1", (PlacementListener) event -> events.add(event.name + event.type), host, 19);
        MethodInvoker invoker = new MethodInvoker();
        invoker.target = events;
        run(List.class.getMethod("add", Object.class), new Object[]{"x"}, invoker, 20);
        assertEquals(Arrays.asList("p10", "x"), events);
    }

    @Test
    public void signalsResultIsReported() {
        signals.SignalCallback callback = new signals.SignalCallback() {
            public void onSignalsCollected(String s) { events.add("ok " + s); }
            public void onSignalsCollectionFailed(String m) { events.add("failed " + m); }
        };
        SignalResult result = new SignalResult();
        result.signals = Collections.singletonMap("a", "1");
        // Kind 21 reports a non-empty map as JSON and an empty map as an empty string. Once
        // errorMessage is set, it reports a failure instead.
        run(callback, result, null, 21);
        result.signals = Collections.emptyMap();
        run(callback, result, null, 21);
        result.errorMessage = "none";
        run(callback, result, null, 21);
        assertEquals(Arrays.asList("ok {\"a\":\"1\"}", "ok ", "failed none"), events);
    }

    @Test
    public void loadedAdsAreCachedByKind() {
        cache.AdCache cache = new cache.AdCache();
        rewarded.RewardedAd rewarded = new rewarded.RewardedAd();
        interstitial.InterstitialAd interstitial = new interstitial.InterstitialAd();
        // Even kinds pass the rewarded ad and odd kinds the interstitial. Kinds 22 to 25 each
        // store the ad under its request's key.
        for (int kind = 22; kind <= 25; kind++) {
            run(kind % 2 == 0 ? rewarded : interstitial, new loading.LoadRequest("k" + kind), cache, kind);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(rewarded, interstitial, rewarded, interstitial),
                Arrays.asList(cache.loaded.get("k22"), cache.loaded.get("k23"), cache.loaded.get("k24"), cache.loaded.get("k25")));
    }

    @Test
    public void controllerIsBoundAndWidthHandedOn() {
        scopes.ScopeHolder holder = new scopes.ScopeHolder();
        config.AdConfig config = new config.AdConfig();
        config.id = "c1";
        control.ScopeController controller = new control.ScopeController();
        // Kind 26 binds the controller under the config's id. Kind 27 passes the laid-out view's
        // width, 42, to the function.
        run(holder, config, controller, 26);
        assertSame(controller, holder.bound.get("c1"));
        View view = new View(context);
        view.layout(0, 0, 42, 1);
        run(null, (Function1) w -> events.add(w), view, 27);
        assertEquals(Arrays.asList(42), events);
    }

    @Test
    public void overlappingTicksAreReportedOnce() {
        slider.SliderView slider = new slider.SliderView(context);
        ShapeDrawable tick = new ShapeDrawable();
        // With 10-pixel ticks and a max of 20, a 150-wide slider makes kind 28 report an error.
        // Two runs still leave one error, and at 250 wide nothing is reported.
        tick.setIntrinsicWidth(10);
        slider.activeTickMarkDrawable = tick;
        slider.maxValue = 20;
        slider.layout(0, 0, 150, 10);
        widgets.SliderHost host = new widgets.SliderHost();
        host.errorCollector = new errors.SliderErrors();
        run(null, slider, host, 28);
        run(null, slider, host, 28);
        assertEquals(1, host.errorCollector.errors.size());
        slider.layout(0, 0, 250, 10);
        host.errorCollector.errors.clear();
        run(null, slider, host, 28);
        assertTrue(host.errorCollector.errors.isEmpty());
    }

    @Test
    public void fontRepliesReachTheReceiverOrTheWaiters() {
        b0_2 receiver = new b0_2(0, null, null);
        // A null reply makes the receiver hold a TypefaceResult whose result is -3.
        new ResultCallback(receiver, 0).accept(null);
        assertEquals(-3, ((TypefaceResult) receiver.e_3).result);
        // Two waiters are registered under key, and after two replies with kind 1 the result
        // appears exactly twice in events.
        PendingCallbacks.callbacks.put("key", new ArrayList<androidx.core.util.Consumer>(Arrays.asList(events::add, events::add)));
        TypefaceResult result = new TypefaceResult(0);
        new ResultCallback("key", 1).accept(result);
        new ResultCallback("key", 1).accept(result);
        assertEquals(Arrays.asList(result, result), events);
    }
}
