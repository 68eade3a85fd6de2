/*
 * Covers the roles TaggedValue takes on, chosen by its constructor argument and kind. These are a
 * log message builder, a JSON array wrapper, a timestamp holder, a heartbeat snapshot, a launch
 * response handler, a module restore job and a gzip POST sender. Launch handling is checked
 * through files under controller.paths.basePath and flags on the shared controller. The POST test
 * reads the body back through a local HttpServer.
 */
package ads2;

import static org.junit.Assert.*;

import android.util.Log;
import com.applovin.exoplayer2.e.e.g_2;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class TaggedValueTest extends Ads2TestBase {
    @Test
    public void logBuilderWritesToControllerLog() {
        TaggedValue message = g_2.e(2, "a");
        message.append("b");
        message.appendInt(1);
        // The expected log line is ab1 at Log.ERROR under tag AdColony. The space in the expected
        // string only separates the type from the message.
        message.logError(ErrorLevel.ERROR);
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("AdColony").get(0);
        assertEquals(Log.ERROR + " ab1", logged.type + " " + logged.msg);
    }

    @Test
    public void jsonArrayModeAndTimestampAndHeartbeatSnapshot() throws Exception {
        TaggedValue array = new TaggedValue("[\"x\",{\"k\":1}]");
        // addInt appends after the two parsed elements, so the length becomes 3 and the serialised
        // form ends with ,2.
        array.addInt(2);
        assertTrue(array.contains("x"));
        assertEquals(3, array.length());
        assertEquals(1, array.toMessageArray()[1].getInt("k"));
        // Index 0 holds a string, not an object, so getMessage must yield an empty message rather
        // than fail.
        assertTrue(array.getMessage(0).isEmpty());
        assertEquals("[\"x\",{\"k\":1},2]", array.toString());

        TaggedValue time = new TaggedValue(4);
        // For kind 4, repeated calls to getTimestampHolder expose the same date object.
        assertSame(time.getTimestampHolder().date, time.getTimestampHolder().date);

        // A snapshot built from an AdMessage must include the payload's fields and a
        // heartbeatLastTimestamp key in its text.
        String snapshot = new TaggedValue(new AdMessage(new JSONObject("{payload:{a:1}}"))).toString();
        assertTrue(snapshot.contains("\"a\":1") && snapshot.contains("heartbeatLastTimestamp"));
    }

    /**
     * A kind 1 SessionTask wrapped with kind 7 gives the launch response handler used by the tests
     * below.
     */
    private TaggedValue launchHandler() {
        return new TaggedValue(new SessionTask(controller, 1), 7);
    }

    private static AdResponse response(String body) {
        // The fields are set directly, so handleLaunchResponse sees a successful body without any
        // network.
        AdResponse response = new AdResponse(null, null);
        response.success = true;
        response.body = body;
        return response;
    }

    @Test
    public void validLaunchIsCachedAndControllerDownloaded() throws Exception {
        // An active status must cache the launch under a fixed file name with sdkVersion added,
        // and record the controller URL and the sha1 on the controller.
        launchHandler().handleLaunchResponse(response("{controller:{url:'https://c/',sha1:'s'},status:'active'}"), null, null);
        String cached = new String(Files.readAllBytes(new File(controller.paths.basePath + "026ae9c9824b3e483fa6c71fa88f57ae27816141").toPath()));
        assertEquals("4.8.0", new JSONObject(cached).getString("sdkVersion"));
        assertEquals("https://c/", controller.controllerUrl);
        assertEquals("s", controller.controllerInfo.getObject("controller").getString("sha1"));
        assertFalse(controller.disabled);
    }

    @Test
    public void disableStatusDisablesAndDropsController() throws Exception {
        // A file is created first at the controller's fixed path so the test can see the disable
        // status delete it.
        File file = new File(controller.paths.basePath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
        file.getParentFile().mkdirs();
        file.createNewFile();
        launchHandler().handleLaunchResponse(response("{controller:{url:'u',sha1:'s'},status:'disable'}"), null, null);
        assertTrue(controller.disabled);
        assertFalse(file.exists());
    }

    @Test
    public void moduleGetsOnlyActiveAdsToRestore() throws Exception {
        // Two sessions, s1 and s5, are stored, and only s5 is then given state 5.
        for (int state : new int[] {1, 5}) {
            AdSession2 session = new AdSession2();
            session.adSessionId = "s" + state;
            controller.getSessionManager().sessions.put(session.adSessionId, session);
        }
        ((AdSession2) controller.getSessionManager().sessions.get("s5")).state = 5;
        AdModule module = new AdModule(context, 1, null, null);
        // Kind 8 fills the module's info with ads_to_restore. The session in state 5 must be left
        // out, and the missing ad id must come back as an empty string.
        new TaggedValue(module, 8).execute();
        TaggedValue ads = module.getInfo().getArray("ads_to_restore");
        assertEquals(1, ads.length());
        assertEquals("s1", ads.getMessage(0).getString("ad_session_id"));
        assertEquals("", ads.getMessage(0).getString("ad_id"));
    }

    @Test
    public void postGzippedSendsCompressedBody() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String[] got = new String[1];
        server.createContext("/", exchange -> {
            // The handler unwraps the body with GZIPInputStream, so the assertion fails unless
            // postGzipped compressed it. Status 200 with length -1 sends no response body.
            got[0] = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            URL url = new URL("http", server.getAddress().getHostString(), server.getAddress().getPort(), "/");
            new TaggedValue(url, 0).postGzipped("{\"a\":1}");
        } finally {
            server.stop(0);
        }
        assertEquals("{\"a\":1}", got[0]);
    }
}
