/*
 * Tests DispatchTask, which takes an integer kind and a payload and does different work for each
 * kind when run. The static run helper pairs each kind with the payload type that kind expects.
 * Each test then checks side effects on the shared controller, its session manager, list registry
 * and module map, or on events captured through listen. Kind 5 is the one case built with the view
 * first and the kind second, through the other argument order.
 */
package ads2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebViewClient;
import java.util.*;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import app.media.ViewUtils;
import provider.BaseProvider;

public class DispatchTaskTest extends Ads2TestBase {
    /**
     * Calls run() directly on the test thread, so work done inline is visible to the next
     * assertion. Work the task posts to the looper still needs idle(), as in the release test.
     */
    private static void run(int kind, Object data) {
        new DispatchTask(kind, data).run();
    }

    @Test
    public void notFilledOptionsOpenHookAndHeartbeatAreSent() {
        AdRequest2 request = new AdRequest2();
        request.zoneId = "z1";
        // Kind 0 records a not-filled result on the request, and its params must carry the zone id
        // copied from zoneId.
        run(0, request);
        assertEquals("z1", ((EventParams) request.notFilledZone).getString("zone_id"));
        // The listeners are registered before kinds 1 and 11 run, so the events those kinds send
        // land in these lists.
        List<AdEvent2> options = listen("Options.set_options"), hooks = listen("CustomMessage.controller_send");
        AdOptions2 appOptions = new AdOptions2();
        ViewUtils.putString(appOptions.options, "user_id", "u");
        run(1, appOptions);
        assertEquals("u", options.get(0).params.getObject("options").getString("user_id"));
        // Kind 11 with a plain string payload must send a controller_send custom message whose
        // type is open_hook.
        run(11, "m");
        assertEquals("open_hook", hooks.get(0).params.getString("type"));

        List<AdEvent2> beats = listen("AdColony.heartbeat");
        DbRequest monitor = new DbRequest();
        // With a heartbeat source of 60000 on the controller, kind 12 must send exactly one
        // heartbeat and leave a BridgeTask in the monitor's task field.
        controller.heartbeatSource = 60000;
        run(12, monitor);
        assertEquals(1, beats.size());
        assertTrue(monitor.task instanceof BridgeTask);
    }

    @Test
    public void destroyedAdViewLeavesSessionsAndCloses() {
        AdSession session = new AdSession();
        session.id = "v1";
        session.adSessionId = "a1";
        session.callback = new AdSessionCloser(controller, 0);
        // The session is both the active session and registered under id v1, so the test can check
        // that kind 2 clears each of them.
        controller.activeSession = session;
        controller.getSessionManager().sessions.put("v1", session);
        List<AdEvent2> sent = listen("AdSession.on_ad_view_destroyed");
        // Kind 2 must remove v1 from the manager, send on_ad_view_destroyed with id v1 and set
        // activeSession to null.
        run(2, session);
        assertTrue(controller.getSessionManager().sessions.isEmpty());
        assertEquals("v1", sent.get(0).params.getString("id"));
        assertNull(controller.activeSession);
    }

    @Test
    public void showFunctionAndScheduledTaskRun() {
        List<Object> ran = new ArrayList<>();
        InterstitialShow show = new InterstitialShow();
        // The anonymous provider records the show it is notified with, so the test can check that
        // kind 3 passes on this same InterstitialShow instance.
        show.provider = new BaseProvider() {
            @Override public void notifyShow(InterstitialShow s) { ran.add(s); }
            @Override public Map getVolumeArgs() { return null; }
        };
        run(3, show);
        // Each of kinds 3, 4 and 10 appends synchronously. The list order therefore proves each
        // ran inline: the show first, then the Function0, then the ScheduledTask's runnable.
        run(4, (Function0) () -> ran.add("invoked"));
        run(10, new ScheduledTask(() -> ran.add("executed")));
        assertEquals(List.of(show, "invoked", "executed"), ran);
    }

    @Test
    public void webViewsAreResetStrippedAndHidden() {
        AdWebView view = new AdWebView(context, 1, null);
        // Kind 5 must load about:blank into the view.
        new DispatchTask(view, 5).run();
        assertEquals("about:blank", shadowOf(view).getLastLoadedUrl());
        // A kind-1 client would cast the plain view here.
        ((WebViewClient) shadowOf(view).getWebViewClient()).onPageStarted(view, "about:blank", null);

        AdModuleWebView module = new AdModuleWebView(context, 1, null);
        module.addJavascriptInterface(new Object(), "NativeLayer");
        // Kind 6 must strip the NativeLayer JavaScript interface added on the line before.
        run(6, module);
        assertNull(shadowOf(module).getJavascriptInterface("NativeLayer"));
        AdLoadingView loading = new AdLoadingView(context, 2, null);
        // Kind 8 must hide the loading view as GONE.
        run(8, loading);
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void releaseAdViewUndoesEverything() {
        AdViewContainer container = new AdViewContainer(context);
        ViewTask listener = new ViewTask(null, 0);
        // The listener is registered under key T and is also tracked in the container's key and
        // ref lists, so kind 7 has to unregister it.
        controller.getListRegistry().register("T", listener);
        container.viewKeys.add("T");
        container.viewRefs.add(listener);
        AdWebView web = new AdWebView(context, 1, null);
        AdModuleWebView moduleView = new AdModuleWebView(context, 7, null);
        // View 7 sits in both controller.modules and the container. Entry 8 is a module and 9 a
        // loading view, so each kind of entry that kind 7 tears down is present.
        controller.modules.put(7, moduleView);
        AdModule module = new AdModule(context, 8, null, null);
        container.webViews.put(1, web);
        container.webViews.put(7, moduleView);
        container.webViews.put(9, new AdLoadingView(context, 9, null));
        container.modules.put(8, module);
        // Kind 7 must release the web view, destroy the module and the container, empty webViews
        // and drop entry 7 from controller.modules.
        run(7, container);
        assertTrue(((List) controller.getListRegistry().listeners.get("T")).isEmpty());
        assertFalse(controller.modules.containsKey(7));
        assertTrue(web.released && module.destroyed && container.destroyed && container.webViews.isEmpty());
        // The blank-page load on the released web view only shows up after the main looper drains,
        // so idle() comes before the URL check.
        idle();
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }
}
