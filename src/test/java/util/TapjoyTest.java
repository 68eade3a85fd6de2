/*
 * Drives the connect, session and event-upload jobs under Robolectric, partly against a local
 * HttpServer. EventWorker is built four ways: around a ConnectionManager, around an event file,
 * and around an ad unit with its request parameters; TypedRunnable cases 21, 22 and 23 end a
 * session and run the stored-result connect path. The serve helper points PlacementLogger.hostUrl
 * at the server and records each request URI, and tearDown restores static logging and debug state
 * between tests. Work done on other threads is waited for through await, which also pumps the main
 * looper so posted callbacks run.
 */
package util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.TypedRunnable;
import androidx.appcompat.widget.b0_2;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import analytics.*;
import app.media.*;
import app.util.CommonUtils;
import core.*;

/** The Tapjoy jobs: EventWorker's three modes, TypedRunnable cases 21-23, CommonUtils logging, the ad unit's listeners. */
@RunWith(RobolectricTestRunner.class)
public class TapjoyTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    HttpServer server;
    /**
     * Synchronized because the server's handler thread adds to it while the test thread reads it.
     */
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** A connect service on this machine answering every request with the given status and body. */
    void serve(int status, String body) throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build hostUrl.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Records the path and query of each request so tests can check what the client asked
            // for.
            requests.add(exchange.getRequestURI().toString());
            byte[] bytes = body.getBytes();
            // The length sent is the byte count of the body, which sendResponseHeaders uses as a
            // fixed Content-Length.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        PlacementLogger.hostUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        // Cleared here so that a later assertion that it is true can pass only if the code under
        // test sets it.
        PlacementLogger.connected = false;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // Static state outlives a test, and heldCustomEventsGoOutWhenDebugIsTurnedOn lowers the
        // threshold to 4 and turns debug on, so both are put back here.
        CommonUtils.logThreshold = 6;
        debug.DebugState.enabled = false;
        b0_2.f = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, for about 5 seconds in all, idling the main looper
        // on each pass so that work posted there can run. The final assertTrue fails the test on
        // timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void reconnectWorkerConnectsThroughAppSetAndService() throws Exception {
        // The response carries one connect flag, which getConnectFlag must later return.
        serve(200, "{\"flags\":{\"TJC_X\":\"1\"}}");
        ConnectionManager manager = new ConnectionManager();
        manager.current = new androidx.appcompat.app.c_2(ctx, "sdk-key", new Hashtable());
        EventWorker worker = new EventWorker(manager);
        // The worker is linked to the manager in both directions, and the last await expects
        // manager.worker to be set back to null when the run ends.
        manager.worker = worker;
        // The worker runs on its own thread, so every result is read through await rather than
        // right after start.
        new Thread(worker).start();
        await(() -> manager.status == 5);
        assertTrue(manager.connected);
        assertTrue(PlacementLogger.connected);
        assertEquals("1", PlacementLogger.getConnectFlag("TJC_X"));
        String request = requests.get(0);
        // The connect request must carry the sdk key and the app set id held by PlacementLogger.
        assertTrue(request, request.startsWith("/api/connect/v3.json?") && request.contains("sdk_key=sdk-key")
                && request.contains("app_set_id=" + PlacementLogger.appSetId));
        await(() -> manager.worker == null);
    }

    @Test
    public void connectUsesStoredResultThenReportsFailure() throws Exception {
        // Every request fails with 500, so any success counted below has to come from the stored
        // result.
        serve(500, "down");
        PlacementLogger.sdkKey = "k";
        SharedPreferences prefs = ctx.getSharedPreferences("tjcPrefrences", 0);
        // The stored hash is built from the sdk key, app id, user id, advertising id and sdk
        // version. The listener firing once, although the server fails, shows the stored result
        // was used.
        prefs.edit().putString("connectResult", "{}").putString("connectParamsHash", UrlEncoder.encode(PlacementLogger.sdkKey
                + PlacementLogger.appId + PlacementLogger.userId + PlacementLogger.advertisingId + PlacementLogger.sdkVersion)).commit();
        b0_2.f = new b0_2(0, prefs, null);
        int[] successes = new int[1];
        PlacementLogger.connectListener = () -> successes[0]++;
        List<Object> outcomes = new ArrayList<>();
        Observer observer = (o, arg) -> outcomes.add(arg);
        EventBus.connectResult.addObserver(observer);
        // Nests case 23 around PlacementLogger inside an AppSetIdCallback inside case 22. run() is
        // called directly, and the assertions that follow expect the whole chain to have finished
        // by the time it returns.
        new TypedRunnable(new appset.AppSetIdCallback(new TypedRunnable(new PlacementLogger(), 23), 6), 22).run();
        EventBus.connectResult.deleteObserver(observer);
        PlacementLogger.connectListener = null;
        assertEquals(1, successes[0]);
        assertTrue(PlacementLogger.connected);
        // The stored result counts as one success, while the bus reports exactly one FALSE
        // outcome.
        assertEquals(Collections.singletonList(Boolean.FALSE), outcomes);
    }

    @Test
    public void sessionEndPersistsTimeAndUploadsEvent() throws Exception {
        File file = new File(ctx.getCacheDir(), "session-events");
        // Deleting the file starts the worker with an empty event queue.
        file.delete();
        EventWorker worker = new EventWorker(file);
        List<BatchBuilder> sent = Collections.synchronizedList(new ArrayList<>());
        worker.owner = (EventSession) sent::add;
        FeatureFlags.enabled = true;
        IdHolder.advertisingId = "ad";
        SharedPreferences prefs = ctx.getSharedPreferences("tj-analytics", 0);
        // 1000 ms of earlier time; the 60000 ms session is added to it, giving 1000 + 60000 =
        // 61000.
        prefs.edit().putLong("session.totalTime", 1000).commit();
        AnalyticsSession session = new AnalyticsSession(new AnalyticsCore(prefs));
        SessionCounter counter = new SessionCounter(session, worker);
        // Backdates the session start by one minute. The totals asserted below are exact, which
        // relies on the elapsed-realtime clock not moving before the run.
        counter.startedAt = SystemClock.elapsedRealtime() - 60000;
        session.TaskHolder holder = new session.TaskHolder();
        holder.running = new AtomicBoolean(true);
        holder.counter = counter;
        int[] ended = new int[1];
        EventBus.sessionEnded.addObserver((o, arg) -> ended[0]++);
        new TypedRunnable(holder, 21).run();
        // Run a second time: after the first run has reset startedAt to 0, this run must add no
        // time and fire sessionEnded no second time.
        new TypedRunnable(holder, 21).run();
        assertEquals(61000, prefs.getLong("session.totalTime", 0));
        assertEquals(61000, session.config.totalTime);
        assertEquals(60000L, (long) session.durations.get("session"));
        assertEquals(0, counter.startedAt);
        assertEquals(1, ended[0]);
        // The APP event is uploaded off the test thread, hence await.
        await(() -> sent.size() == 1);
        assertEquals(EventType.APP, sent.get(0).type);
    }

    @Test
    public void heldCustomEventsGoOutWhenDebugIsTurnedOn() throws Exception {
        File file = new File(ctx.getCacheDir(), "custom-events");
        file.delete();
        EventWorker worker = new EventWorker(file);
        List<BatchBuilder> sent = Collections.synchronizedList(new ArrayList<>());
        worker.owner = (EventSession) sent::add;
        FeatureFlags.enabled = true;
        long now = System.currentTimeMillis();
        worker.enqueue(new ProtoMessage(EventType.CUSTOM, new EventHeader("t"), now));
        // While debug is off, both CUSTOM events are only written to the file, one line each. The
        // 300 ms sleep gives a worker thread time to send them, so that the empty list below means
        // something.
        worker.enqueue(new ProtoMessage(EventType.CUSTOM, new EventHeader("t"), now));
        Thread.sleep(300);
        assertTrue(sent.isEmpty());
        assertEquals(2, Files.readAllLines(file.toPath()).size());
        // With TapjoyManager marked connected and owning this worker, enabling debug must release
        // both held events in a single batch and lower the threshold to 4.
        TapjoyManager.INSTANCE.connected = true;
        TapjoyManager.INSTANCE.worker = worker;
        CommonUtils.setDebugEnabled(true);
        await(() -> sent.size() == 1);
        assertEquals(2, sent.get(0).bundle.buffer.items.size());
        assertEquals(4, CommonUtils.logThreshold);
    }

    @Test
    public void adUnitLoadsItsContent() {
        AdSession unit = new AdSession();
        AdRequestParams params = new AdRequestParams();
        params.url = "http://localhost/unit";
        // Passing true and calling run() directly loads the unit on the test thread, so its state
        // can be asserted at once.
        new EventWorker(unit, ctx, params, true).run();
        assertTrue(unit.constructed && unit.loading);
        assertEquals(View.INVISIBLE, unit.videoView.getVisibility());
        assertSame(unit.webView, unit.holder.getWebView());
        assertEquals(params.url, shadowOf(unit.webView).getLastLoadedUrl());

        // Without a url, the html is loaded against baseUrl; when neither a url nor html is given,
        // loading ends with the flag false.
        params.url = null;
        params.baseUrl = "http://localhost/";
        params.html = "<p>ad</p>";
        new EventWorker(unit, ctx, params, true).run();
        assertEquals(params.html, shadowOf(unit.webView).getLastLoadDataWithBaseURL().data);

        params.html = null;
        new EventWorker(unit, ctx, params, true).run();
        assertFalse(unit.loading);
    }

    @Test
    public void seekAndVolumeReachTheBridge() {
        AudioManager audio = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        AdSession unit = new AdSession();
        new EventWorker(unit, ctx, new AdRequestParams(), true).run();
        boolean[] checked = new boolean[1];
        unit.seekCheck = () -> checked[0] = true;
        // The seek check is posted 100 ms ahead. onSeekComplete must remove it, so idling a full
        // second never runs it.
        unit.handler.postDelayed(unit.seekCheck, 100);
        new SeekCompleteListener(unit, 1, 2, 3).onSeekComplete(null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(checked[0]);
        // The three values given to the listener reach the web view's script as onSeek(1,2,3).
        assertTrue(shadowOf(unit.webView).getLastEvaluatedJavascript().contains("onSeek(1,2,3)"));

        // While muted, isMuted is reported true, and currentVolume still reflects the stream
        // volume set above.
        unit.muted = true;
        Map args = unit.holder.getVolumeArgs();
        assertEquals("0.20", args.get("currentVolume"));
        assertEquals(Boolean.TRUE, args.get("isMuted"));
    }

    @Test
    public void loggingFollowsThreshold() {
        // Clears earlier entries so that the count below holds only these calls.
        ShadowLog.clear();
        char[] text = new char[9000];
        Arrays.fill(text, 'x');
        CommonUtils.logMessage("T", new String(text), 6);
        CommonUtils.logMessage("T", "quiet", 5);
        CommonUtils.logInternalError("T", "hidden");
        assertEquals(3, ShadowLog.getLogsForTag("TapjoyLog:T").size());
        // Turning on "internal" makes internal errors log, with a Type=INTERNAL_ERROR prefix, as
        // the fourth entry shows.
        CommonUtils.setLoggingLevel("internal", true);
        CommonUtils.logInternalError("T", "shown");
        assertEquals("Type=INTERNAL_ERROR, Message=shown", ShadowLog.getLogsForTag("TapjoyLog:T").get(3).msg);
        b0_2.f = new b0_2(0, null, "debug_off");
        // With b0_2.f built around "debug_off", asking for "debug_on" with false sets the
        // threshold to 2, and an unknown name with true puts it back to 6.
        CommonUtils.setLoggingLevel("debug_on", false);
        assertEquals(2, CommonUtils.logThreshold);
        CommonUtils.setLoggingLevel("bogus", true);
        assertEquals(6, CommonUtils.logThreshold);
    }
}
