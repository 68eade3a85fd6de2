/*
 * Runs each case of BridgeTask by type number against hand-built targets and payloads, on the base
 * class's fresh controller, and checks the effect. The effects are heartbeat scheduling, custom
 * messages, signal and zone callbacks, close-button placement, container and web view lifecycle,
 * script dispatch, rewards, OMID hooks, dialogs, listener lists and file requests. Cases that
 * answer a message are checked through the last "reply" message they send, which reply returns.
 */
package ads2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.FrameLayout;
import androidx.appcompat.widget.b0_2;
import androidx.emoji2.text.w_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.rewarded.RewardItem;
import java.io.*;
import java.util.*;
import org.junit.Test;
import app.media.RewardInfo;
import files.FileHelper;
import rewards.*;

public class BridgeTaskTest extends Ads2TestBase {
    /**
     * Runs the task on the test thread rather than posting it, so most effects are visible at
     * once.
     */
    private static void run(int type, Object target, Object payload) {
        new BridgeTask(type, target, payload).run();
    }

    /** Runs the case and gives the params of its reply. */
    private EventParams reply(int type, Object target, String json) throws Exception {
        // Listens before running so the reply is caught; the last one is taken in case the case
        // sends more than one.
        List<AdEvent2> replies = listen("reply");
        run(type, target, event(json));
        return replies.get(replies.size() - 1).params;
    }

    @Test
    public void heartbeatTimeoutStopsHeartbeatElseNextBeatIsScheduled() throws Exception {
        // The chained assignment sets both flags to true.
        controller.readyLatch.ready = controller.heartbeatConfig.enabled = true;
        DbRequest monitor = new DbRequest();
        monitor.task = () -> { };
        monitor.lastReply = new TaggedValue(new AdMessage());
        // With this payload case 28 treats the beat as timed out: the heartbeat is switched off
        // and the monitor's task is cleared.
        run(28, monitor, new w_2(0));
        assertFalse(controller.heartbeatConfig.enabled);
        assertNull(monitor.task);

        controller.heartbeatConfig.enabled = true;
        controller.heartbeatInterval = 0;
        controller.heartbeatSource = 60000;
        List<AdEvent2> beats = listen("AdColony.heartbeat");
        // With interval 0 and source 60000 the same case instead schedules the next beat
        // asynchronously; waitFor polls until the task is set again, by which time one heartbeat
        // message has gone out.
        run(28, monitor, new w_2(60000));
        waitFor(() -> monitor.task != null);
        assertEquals(1, beats.size());
    }

    @Test
    public void customMessageSignalsAndZonesReachTheirListeners() {
        List<Object> got = new ArrayList<>();
        controller.listeners.put("custom", (QueryListener) row -> got.add(row.type + " " + row.text));
        // Case 0 hands the text to the listener registered under the payload's type, giving
        // "custom hello".
        run(0, "hello", "custom");
        SignalCallbacks callbacks = new SignalCallbacks() {
            public void onSuccess(String signals) { got.add(signals); }
            public void onFailure(String message) { got.add("failed"); }
        };
        tasks.DispatchTask sender = new tasks.DispatchTask(new b0_2(0, callbacks, null), null, null, 8);
        // Case 1 passes a non-empty signal string to onSuccess unchanged and an empty one to
        // onFailure, giving "c2ln" and then "failed".
        run(1, sender, "c2ln");
        run(1, sender, "");
        AdRequest2 request = new AdRequest2();
        // Case 2 stores a not-filled zone whose zone_id is the payload; case 3 instead hands such
        // a zone to the provider's dispatchResponse.
        run(2, request, "zone7");
        got.add(((EventParams) request.notFilledZone).getString("zone_id"));
        run(3, new provider.BaseProvider() {
            @Override public void dispatchResponse(Object zone) { got.add(((EventParams) zone).getString("zone_id")); }
            @Override public Map getVolumeArgs() { return null; }
        }, "zone8");
        assertEquals(List.of("custom hello", "c2ln", "failed", "zone7", "zone8"), got);
    }

    @Test
    public void closeButtonSitsInModuleCorner() {
        AdContainer container = new AdContainer(context, "s");
        container.height = 100;
        AdModule module = new AdModule(context, 1, null, container);
        // Case 4 adds the close button to the module's container, with its top margin at the
        // container height minus 4 dp; at density 1.0 that is 100 - 4 = 96.
        run(4, module, context);
        assertSame(container, module.closeButton.getParent());
        assertEquals(100 - (int) (module.density * 4),
                ((FrameLayout.LayoutParams) module.closeButton.getLayoutParams()).topMargin);
    }

    @Test
    public void containerLifecycleThroughControllerMessages() throws Exception {
        AdSessionRegistry registry = controller.getSessionManager();
        AdSession2 session = new AdSession2();
        // Registered under s1 so case 10 can find the session by the message's ad_session_id.
        registry.adObjects.put("s1", session);
        SessionHolder holder = new SessionHolder(registry);
        // Case 10 creates a container for s1, stores it in sessionViews and on the session, and
        // replies with success; the width 0 in the message ends up as the visible rect's width.
        assertTrue(reply(10, holder, "{ad_session_id:'s1',id:1,width:0,height:0}").getBoolean("success"));
        AdContainer container = (AdContainer) registry.sessionViews.get("s1");
        assertSame(container, session.container);
        assertEquals(DeviceInfo.getVisibleRect().width(), container.width);

        List<AdEvent2> replies = listen("reply");
        String web = "{id:5,container_id:1,ad_session_id:'s1',url:'https://a/',width:10,height:10}";
        // The create message travels through the controller to container 1; idle lets the view
        // creation on the main thread run, after which the view is kept under id 5, loads the URL
        // and the reply carries module_id 5.
        new AdEvent2(3, event(web).params, "WebView.create").send();
        idle();
        OmidMediaEvent view = (OmidMediaEvent) container.views.get(5);
        assertSame(container, view.getParent());
        assertEquals("https://a/", shadowOf(view).getLastLoadedUrl());
        assertEquals(5, replies.get(0).params.getInt("module_id"));
        // The destroy message removes view 5 from the container's map and from its parent.
        new AdEvent2(3, event(web).params, "WebView.destroy").send();
        idle();
        assertTrue(container.views.isEmpty());
        assertNull(view.getParent());

        // Case 11 drops s1's container, leaving sessionViews empty.
        run(11, holder, event("{ad_session_id:'s1'}"));
        assertTrue(registry.sessionViews.isEmpty());
    }

    @Test
    public void messagesReachLoadedPageOnlyAndControllerTakesModuleId() {
        WebClientOwner owner = new WebClientOwner(context, 1, null);
        owner.adSessionId = "s";
        // While pageLoaded is false case 7 evaluates no script, so nothing reaches a page that has
        // not loaded.
        run(7, owner, "[1]");
        assertNull(shadowOf(owner).getLastEvaluatedJavascript());
        owner.pageLoaded = true;
        run(7, owner, "[1]");
        // Once loaded, the messages are wrapped in the dispatch call together with the session id
        // "s".
        assertEquals("NativeLayer.dispatch_messages(ADC3_update([1]), 's');", shadowOf(owner).getLastEvaluatedJavascript());
        // Case 12 sets the fresh registry's nextModuleId to 1.
        run(12, controller.getListRegistry(), context);
        assertEquals(1, controller.getListRegistry().nextModuleId);
    }

    @Test
    public void rewardOmidHookMessageDialogAndListener() throws Exception {
        List<Object> got = new ArrayList<>();
        RewardZone zone = new RewardZone();
        zone.callback = new MediationRewardedAdCallback() {
            public void onVideoComplete() { got.add("complete"); }
            public void onUserEarnedReward(RewardItem reward) { got.add(((RewardInfo) reward).amount); }
            public void onAdFailedToShow(AdError error) { }
        };
        // Registered under "z" so the reward message's zone_id finds this callback; with success
        // true it records "complete" and then the amount 5.
        RewardRegistry.zones.put("z", zone);
        controller.rewardBridge = new RewardRegistry();
        run(13, controller, event("{reward_amount:5,reward_name:'coins',success:true,zone_id:'z'}"));
        assertEquals(List.of("complete", 5), got);

        List<AdEvent2> hooks = listen("CustomMessage.controller_send");
        // Case 14 sends a controller_send message whose JSON text carries the event "impression".
        run(14, new OmidSession(new EventParams(), "sid"), "impression");
        assertTrue(hooks.get(0).params.getString("message").contains("\"event\":\"impression\""));
        List<AdEvent2> sent = listen("X");
        // Case 15 sends the message the function builds, so exactly one message of type X goes
        // out.
        run(15, new MessageTask(p -> new AdEvent2(0, p, "X")), new EventParams());
        assertEquals(1, sent.size());
        DialogTask dialog = new DialogTask();
        // Case 16 shows the built dialog and marks the task as shown.
        run(16, dialog, new AlertDialog.Builder(context).setMessage("m"));
        assertTrue(dialog.shown && dialog.dialog.isShowing());
        ListHolder holder = new ListHolder();
        Callback callback = new Callback() { };
        // Case 17 adds the callback to the holder's listener list.
        run(17, holder, callback);
        assertTrue(holder.listeners.contains(callback));
    }

    /** A bundle: header (int, count), 44-byte entries (32-byte name, int, offset, size), then data. */
    private static File bundle(String path) throws Exception {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(path))) {
            // Traced against the layout above: the long supplies the header's int and a count of
            // 1, the 36 zero bytes fill the entry's 32-byte name and its int, 52 (8 + 44) is the
            // data offset, and 3 is the size of "abc".
            out.writeLong(1);
            out.write(new byte[36]);
            out.writeInt(52);
            out.writeInt(3);
            out.writeBytes("abc");
        }
        return new File(path);
    }

    @Test
    public void fileRequests() throws Exception {
        FileOperations files = new FileOperations();
        String dir = context.getFilesDir() + "/t/", a = "{filepath:'" + dir + "a'";
        // Case 27 creates the directory first, since the following cases write into it.
        assertTrue(reply(27, files, "{filepath:'" + dir + "'}").getBoolean("success"));
        // Case 19 writes the text as UTF-8, case 24 reports the file exists, and case 22 reads the
        // same text back.
        assertTrue(reply(19, files, a + ",data:'héllo',encoding:'utf8'}").getBoolean("success"));
        assertTrue(reply(24, files, a + "}").getBoolean("result"));
        assertEquals("héllo", reply(22, files, a + ",encoding:'utf8'}").getString("data"));
        // Case 25 reads 2 bytes from offset 1 as one character per byte; in UTF-8 "héllo" puts é's
        // two bytes there, which read that way give "Ã©".
        assertEquals("Ã©", reply(25, files, a + ",offset:1,size:2,output_filepath:''}").getString("data"));
        // Case 23 renames a to b, case 21 then lists b as the only entry, and case 20 deletes it.
        assertTrue(reply(23, files, a + ",new_filepath:'" + dir + "b'}").getBoolean("success"));
        assertEquals("b", reply(21, files, "{filepath:'" + dir + "'}").getArray("entries").getMessage(0).getString("filename"));
        assertTrue(reply(20, files, "{filepath:'" + dir + "b'}").getBoolean("success"));
        assertFalse(new File(dir + "b").exists());

        String unpack = "{filepath:'" + dir + "',bundle_path:'" + bundle(dir + "n") + "',bundle_filenames:";
        // Case 26 writes each bundle entry into filepath under the given names, replies with the
        // sizes [3] and deletes the bundle file.
        assertEquals("[3]", reply(26, files, unpack + "['x']}").getArray("file_sizes").toString());
        assertEquals("abc", FileHelper.readText(dir + "x", true).toString());
        assertFalse(new File(dir + "n").exists());
        bundle(dir + "n");
        // A name that climbs out with ".." fails the request, and no file appears outside the
        // directory.
        assertFalse(reply(26, files, unpack + "['../y']}").getBoolean("success"));
        assertFalse(new File(context.getFilesDir(), "y").exists());
    }
}
