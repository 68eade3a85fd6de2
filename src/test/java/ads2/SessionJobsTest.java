/*
 * Runs the SDK's background jobs inside Robolectric and checks their end results. It covers
 * SessionTask kinds for OMID activation, launch and pending work, WaitTask for device ids,
 * EventRouter forwarding and dialogs, DbReadTask feature vectors and AdRequestRunnable ad view
 * requests. It also covers touch reporting, sheet state dispatch, OMID session init and job
 * constraints. Tests that use the network start a JDK HttpServer on the loopback address and point
 * static URL fields at it, then reset those fields in finally. Work on other threads is polled
 * with waitFor, and work posted to the main looper is drained with idle() before the assertions.
 */
package ads2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.os.*;
import android.view.*;
import android.webkit.WebView;
import androidx.emoji2.text.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import core.AdColonyCore;
import registry.EventRegistry;
import session.*;

public class SessionJobsTest extends Ads2TestBase {
    @Test
    public void omidIsActivatedWithPartner() {
        // Kind 0 must activate OMID both on the controller and on the global OmidActivation
        // instance, with the partner name AdColony.
        new SessionTask(controller, 0).run();
        assertTrue(controller.omidActivated && omid.OmidActivation.instance.active);
        assertEquals("AdColony", controller.omidPartner.name);
    }

    private static void reply(HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Test
    public void launchRequestRunsOnItsThreadAndPendingTasksRun() throws Exception {
        // The advertising id is set in advance, so the launch request can include it without
        // waiting.
        controller.getDeviceInfo().primaryLatch.set("ad-id");
        // Before the local server exists, this first launch run must end with the controller
        // disabled. waitFor polls because that outcome arrives from another thread.
        new SessionTask(controller, 2).run();
        waitFor(() -> controller.disabled);
        assertTrue(controller.disabled);

        // Port 0 lets the system pick a free port, and the base URL is built from the address the
        // server actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        // A one-element array lets the handler lambda, which runs on a server thread, hand the
        // posted body back to the test.
        String[] posted = new String[1];
        server.createContext("/launch", exchange -> {
            posted[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The launch reply points the controller URL back at this same server, so the
            // controller script download also stays local.
            reply(exchange, "{\"controller\":{\"url\":\"" + base + "/controller\",\"sha1\":\"s\"},\"status\":\"active\"}");
        });
        server.createContext("/controller", exchange -> reply(exchange, "controller script"));
        server.start();
        // The static launchUrl goes back to null in finally, so a failure here cannot leave the
        // local URL in place for other tests.
        Session.launchUrl = base + "/launch";
        try {
            new SessionTask(controller, 2).run();
            waitFor(() -> controller.launchComplete);
        } finally {
            Session.launchUrl = null;
            server.stop(0);
        }
        assertTrue(posted[0].contains("\"advertiser_id\":\"ad-id\""));
        // The launch reply is cached under one fixed file name with sdkVersion added, and the
        // controller script is saved under a second fixed name.
        String cached = new String(Files.readAllBytes(Paths.get(controller.paths.basePath + "026ae9c9824b3e483fa6c71fa88f57ae27816141")));
        assertEquals("4.8.0", new JSONObject(cached).getString("sdkVersion"));
        assertEquals("controller script", new String(Files.readAllBytes(Paths.get(controller.paths.basePath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5"))));

        List<String> ran = new ArrayList<>();
        // Kind 3 must run the queued pending runnable synchronously.
        controller.taskRunner.pending.add(() -> ran.add("task"));
        new SessionTask(controller, 3).run();
        assertEquals(List.of("task"), ran);
    }

    @Test
    public void waitTaskReadsLookupWhenItArrives() {
        DeviceInfo info = controller.getDeviceInfo();
        // The id arrives 50 ms later from another thread, so WaitTask with a 5000 ms budget has to
        // block until it is set.
        new Thread(() -> {
            SystemClock.sleep(50);
            info.primaryLatch.set("ad-id");
        }).start();
        assertEquals("ad-id", ((EventParams) new WaitTask(info, 5000, 0).call()).getString("advertiser_id"));
        // Nothing here supplies an app set id, so with a 1 ms budget and kind 1 the result falls
        // back to an empty string.
        assertEquals("", ((EventParams) new WaitTask(info, 1, 1).call()).getString("app_set_id"));
    }

    @Test
    public void eventRouterForwardsAndShowsDialogsOnActivities() throws Exception {
        List<AdEvent2> handled = new ArrayList<>();
        // Kind 0 hands the event straight to the handler.
        new EventRouter((EventHandler) handled::add, 0).onEvent(event("{}"));
        assertEquals(1, handled.size());

        DialogPresenter presenter = new DialogPresenter();
        // Without an activity as the global context, the dialog kind must not show anything, even
        // after the looper drains.
        new EventRouter(presenter, 1).onEvent(event("{message:'hi'}"));
        idle();
        assertFalse(presenter.task.shown);
        // Once the global context is a started activity, an event flagged on_resume is parked as
        // pendingEvent instead of shown. A later message event then does show the dialog.
        AdColonyCore.context = Robolectric.buildActivity(Activity.class).setup().get();
        AdEvent2 later = event("{on_resume:true}");
        new EventRouter(presenter, 1).onEvent(later);
        assertSame(later, presenter.pendingEvent);
        new EventRouter(presenter, 1).onEvent(event("{message:'hi'}"));
        idle();
        assertTrue(presenter.task.dialog.isShowing());
    }

    @Test
    public void featureVectorsAreReadAndSentToController() throws Exception {
        // An in-memory database with table e holding a single row 7 is put straight into the pool,
        // and the pool is marked ready.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("create table e (n integer)");
        db.execSQL("insert into e values (7)");
        DbConnectionPool pool = DbConnectionPool.getInstance();
        pool.database = db;
        pool.isReady = true;
        DbRequest request = DbRequest.getInstance();
        request.cached = false;
        // The manifest asks for stream s with query q. The reply's odt object therefore nests
        // results as streams.s.q, here [[7]] for the one row.
        request.manifest = new StreamManifest(event("{version:2,streams:[{stream:'s',queries:{q:'select n from e'}}]}").params);
        List<AdEvent2> replies = listen("reply");
        // m_id 4 makes the read answer through a reply event, and the 5000 ms timeout leaves room
        // for the pool's executor.
        new DbReadTask(request, new TaggedValue(event("{m_id:4}")), 5000).run();
        EventParams odt = replies.get(0).params.getObject("odt");
        assertEquals(2, odt.getInt("version"));
        assertEquals("[[7]]", odt.getObject("streams").getObject("s").json.getJSONArray("q").toString());
        // The first read marks the request cached. A second read with a zero timeout must then
        // return cachedResult itself.
        assertTrue(request.cached);
        List<Object> got = new ArrayList<>();
        new DbReadTask(request, got::add, 0).run();
        assertSame(request.cachedResult, got.get(0));

        // With cached cleared and the pool not ready, the read must deliver null.
        request.cached = false;
        pool.isReady = false;
        new DbReadTask(request, got::add, 0).run();
        assertNull(got.get(1));

        pool.isReady = true;
        // A task blocked on this latch occupies the pool's executor, so a read with a 10 ms
        // timeout delivers null. The latch is released afterwards to free the executor.
        CountDownLatch busy = new CountDownLatch(1);
        pool.executor.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        new DbReadTask(request, got::add, 10).run();
        busy.countDown();
        assertNull(got.get(2));
    }

    @Test
    public void adViewRequestIsSentThenTimesOutNotFilled() throws Exception {
        // readyLatch.ready is set so the request goes out at once instead of waiting on the
        // controller.
        controller.readyLatch.ready = true;
        List<AdEvent2> sent = listen("AdSession.on_request");
        AdRequest2 adView = new AdRequest2();
        AdRequest3 handle = new AdRequest3();
        new AdRequestRunnable(handle, "z", adView, new AdSize2(320, 50), null, new w_2(0)).run();
        EventParams params = sent.get(0).params;
        assertEquals("z", params.getString("zone_id"));
        // The request carries height in pixels: 50 dp times the density, cast to int. For example,
        // density 2.0 gives 100.
        assertEquals((int) (50 * controller.getDeviceInfo().density()), params.getInt("height_pixels"));
        // No ad is supplied, so the pending request view is removed. idle() then runs the
        // not-filled callback, which records zone z on the request.
        waitFor(() -> controller.getSessionManager().requestViews.isEmpty());
        idle();
        assertEquals("z", ((EventParams) adView.notFilledZone).getString("zone_id"));

        // With the controller disabled, the runnable must complete the fresh handle without
        // sending a request.
        controller.disabled = true;
        new AdRequestRunnable(handle = new AdRequest3(), "z", adView, new AdSize2(1, 1), null, null).run();
        assertTrue(handle.isDone());
    }

    /**
     * Builds a touch event of the given action at (x, 5), with down and event times of zero and no
     * meta state.
     */
    private static MotionEvent touch(int action, float x) {
        return MotionEvent.obtain(0, 0, action, x, 5, 0);
    }

    @Test
    public void imageViewReportsTouchesToItsModule() throws Exception {
        AdContainer container = new AdContainer(context, "s");
        container.id = 2;
        container.moduleId = 7;
        container.views = new HashMap();
        // Registering ViewTask kind 6 under ImageView.create lets the sent event build an image
        // view in container.views under id 3 once the looper runs.
        AdColonyCore.register("ImageView.create", new ViewTask(container, 6));
        new AdEvent2(7, event("{id:3,container_id:2,ad_session_id:'s',x:100,y:0,width:50,height:50}").params,
                "ImageView.create").send();
        idle();
        AdContainerView image = (AdContainerView) container.views.get(3);
        // isForView compares id, container id and session id together, so container id 1 must be
        // rejected.
        assertTrue(AdContainerView.isForView(image, event("{id:3,container_id:2,ad_session_id:'s'}")));
        assertFalse(AdContainerView.isForView(image, event("{id:3,container_id:1,ad_session_id:'s'}")));

        List<AdEvent2> began = listen("AdContainer.on_touch_began");
        List<AdEvent2> ended = listen("AdContainer.on_touch_ended");
        List<AdEvent2> cancelled = listen("AdContainer.on_touch_cancelled");
        // ACTION_DOWN must return true. The test expects the release at x 20 to report ended and
        // the one at x 0 to report cancelled, so each list gets exactly one event.
        assertTrue(image.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 20)));
        image.onTouchEvent(touch(MotionEvent.ACTION_UP, 20));
        image.onTouchEvent(touch(MotionEvent.ACTION_UP, 0));
        assertEquals(7, began.get(0).origin);
        // container_x adds the view's x of 100 to the touch x of 20, giving 120. id is the
        // container's 2, and origin is its moduleId 7.
        assertEquals(120, began.get(0).params.getInt("container_x"));
        assertEquals(2, began.get(0).params.getInt("id"));
        assertEquals(1, ended.size());
        assertEquals(1, cancelled.size());
    }

    @Test
    public void sheetsApplyPendingStateOnceSettled() {
        View sheetView = new View(context);
        // Setting the view as a set-up activity's content attaches it to a window before the
        // dispatchers use it.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(sheetView);
        BottomSheetBehavior bottom = new BottomSheetBehavior();
        bottom.U = new WeakReference<>(sheetView);
        bottom.L = 2;
        SheetStateDispatcher bottomDispatcher = new SheetStateDispatcher(bottom);
        bottomDispatcher.dispatch(3);
        SideSheetBehavior side = new SideSheetBehavior();
        side.p = new WeakReference<>(sheetView);
        side.state = 2;
        SheetStateDispatcher sideDispatcher = new SheetStateDispatcher(side);
        sideDispatcher.dispatch(3);
        // Dispatching 3 does not apply at once. The bottom dispatcher first marks a dispatch as
        // posted, and only after 100 ms of main-looper time do both behaviors reach 3 and both
        // posted flags clear.
        assertTrue(bottomDispatcher.isDispatchPosted);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, bottom.L);
        assertEquals(3, side.state);
        assertFalse(bottomDispatcher.isDispatchPosted || sideDispatcher.isDispatchPosted);
    }

    @Test
    public void omidSessionPublishesInitToItsWebView() {
        WebView webView = new WebView(context);
        // Creating the session must register it in EventRegistry and evaluate an omidBridge.init
        // call carrying impressionOwner native in the given WebView.
        session.AdSession omid = new session.AdSession(new AdSessionConfiguration(ImplementationType.NATIVE), new AdSessionContext(WebContentType.HTML, webView, null));
        assertTrue(EventRegistry.instance.sessions.contains(omid));
        assertEquals("omidBridge.init({\"impressionOwner\":\"native\"})", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void jobConstraintsAndVibrationAreSet() {
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(context, Activity.class));
        // Both constraints must appear on the built JobInfo, and a 100 ms one-shot vibration must
        // come back non-null.
        SdkCompat.setBatteryNotLowRequired(builder, true);
        SdkCompat.setStorageNotLowRequired(builder, true);
        JobInfo job = builder.build();
        assertTrue(job.isRequireBatteryNotLow() && job.isRequireStorageNotLow());
        assertNotNull(SdkCompat.oneShotVibration(100));
    }
}
