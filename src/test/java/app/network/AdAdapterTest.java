/*
 * Tests AdAdapter, which does unrelated jobs depending on how it is constructed. These are label
 * search over newline-separated bytes, binary message encoding, JSON decoding into geometry and ad
 * assets, HTTP posting, typed storage in shared preferences, a protected-content check, banner
 * display and event queueing. The tests run under Robolectric with the application context. The
 * HTTP tests use a local HttpServer that echoes back the method, the byte count and the body.
 */
package app.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.*;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.impl.nz;
import internal.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import app.util.CommonUtils;
import session.*;

/** The jobs of the merged AdAdapter. */
@RunWith(RobolectricTestRunner.class)
public class AdAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps text in a streaming JsonReader for the decoders.
     */
    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    @Test
    public void searchFindsTheLineOfJoinedLabels() {
        byte[] lines = "a.b\nb.c\nbb\nc\n".getBytes(StandardCharsets.UTF_8);
        // b and c must match the line b.c, and x and c with a third argument of 1 must match the
        // line c. A lone b matches neither bb nor b.c, so that search returns null.
        assertEquals("b.c", AdAdapter.search(lines, new byte[][]{{'b'}, {'c'}}, 0));
        assertEquals("c", AdAdapter.search(lines, new byte[][]{{'x'}, {'c'}}, 1));
        assertNull(AdAdapter.search(lines, new byte[][]{{'b'}}, 0));
    }

    @Test
    public void messageEncodesAsWireBytesAndDecodesBack() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AdAdapter.encodeMessage(out, new ProtoMessage("é", 300));
        // The exact output bytes are pinned, and decoding them must restore both the two-byte
        // UTF-8 name and the value 300.
        assertArrayEquals(new byte[]{0x0A, 2, (byte) 0xC3, (byte) 0xA9, 0x10, (byte) 0xAC, 0x02}, out.toByteArray());
        ProtoMessage back = AdAdapter.decodeMessage(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("é", back.name);
        assertEquals(300, back.value);
    }

    @Test
    public void decodeBuildsPointsRectsImagesAndRegions() {
        // Unknown keys such as z are ignored and key order does not matter. For rects, array
        // elements past the fourth are dropped and missing object keys default to 0.
        assertEquals(new Point(3, 4), CommonUtils.adapter17.decode(json("{\"y\":4,\"z\":1,\"x\":3}")));
        assertEquals(new Rect(1, 2, 3, 4), CommonUtils.adapter18.decode(json("[1,2,3,4,5]")));
        assertEquals(new Rect(0, 2, 0, 4), CommonUtils.adapter18.decode(json("{\"top\":2,\"bottom\":4}")));
        ImageAsset image = (ImageAsset) new AdAdapter(19, 0).decode(json(
                "{\"image\":\"http://h/i.png\",\"landscape\":{\"offset\":{\"x\":5}},\"portrait\":{}}"));
        // The nested offset x of 5 becomes a point whose y defaults to 0, while an empty portrait
        // object yields null.
        assertEquals("http://h/i.png", image.image.url.toString());
        assertEquals(new Point(5, 0), image.landscape);
        assertNull(image.portrait);
        VastData region = (VastData) new AdAdapter(26, 0).decode(json(
                "{\"region\":[0,0,9,9],\"dismiss\":true,\"redirect_url\":null,\"ad_content\":\"c\"}"));
        assertEquals(new Rect(0, 0, 9, 9), region.region);
        assertTrue(region.dismiss);
        // A JSON null redirect_url leaves redirectUrl null, while the absent url defaults to an
        // empty string.
        assertEquals("", region.url);
        assertNull(region.redirectUrl);
        assertEquals("c", region.adContent);
    }

    @Test
    public void postSendsUtf8BytesAndReadsTheResponse() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] got = exchange.getRequestBody().readAllBytes();
            byte[] reply = (exchange.getRequestMethod() + " " + got.length + " " + new String(got, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // né is three bytes in UTF-8, so the echo reports 3 and the method POST. The read body
            // ends with a newline the server never sent.
            app.media.HttpResponse response = AdAdapter.sendRequest(base, "/p", 1, "text/plain", "né");
            assertEquals(200, response.statusCode);
            assertEquals("POST 3 né\n", response.body);
            HashMap<String, String> form = new HashMap<>();
            form.put("k", "v");
            // postForm sends the map as k=v, which is also 3 bytes.
            assertEquals("POST 3 k=v\n", AdAdapter.postForm(base + "/f", form).body);
            // Nothing listens on port 1, so the failed connection must yield status 0 rather than
            // throw.
            assertEquals(0, AdAdapter.sendRequest("http://127.0.0.1:1", "/", 0, null, null).statusCode);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void valuesAreStoredByType() throws Exception {
        // Constructing with a context sets up the static prefs that the assertions read directly.
        new AdAdapter(context);
        AdAdapter.putValue("say \"hi\"", "s");
        AdAdapter.putValue(new JSONObject("{\"a\":1}"), "j");
        AdAdapter.putValue(1.0, "d");
        // Strings are stored with their quotes escaped, JSON objects behind a tjJSON@ prefix, and
        // doubles as a long holding the double's raw bits.
        assertEquals("say \\\"hi\\\"", AdAdapter.prefs.getString("s", null));
        assertEquals("tjJSON@{\"a\":1}", AdAdapter.prefs.getString("j", null));
        assertEquals(0x3FF0000000000000L, AdAdapter.prefs.getLong("d", 0));
        // getStoredType reports Long for the stored double. Storing JSONObject.NULL or removing a
        // key must leave no stored type.
        assertEquals(Long.class, AdAdapter.getStoredType("d"));
        AdAdapter.putValue(JSONObject.NULL, "s");
        AdAdapter.removeValue("j");
        assertNull(AdAdapter.getStoredType("s"));
        assertNull(AdAdapter.getStoredType("j"));
    }

    @Test
    public void drmHookRefusesProtectedContent() {
        AdAdapter hook = new AdAdapter();
        nz clear = new nz();
        nz protectedFormat = new nz();
        protectedFormat.o = new Object();
        // protectedFormat differs from clear only by a non-null o. With it, buildError returns
        // AdResult.EMPTY, the load result carries error 6001 and getAdType gives 1. With clear,
        // the load result is null and the type is 0.
        assertSame(AdResult.EMPTY, hook.buildError(null, protectedFormat));
        assertNull(hook.createLoadResult(null, clear));
        assertEquals(6001, ((AdLoadResult) hook.createLoadResult(null, protectedFormat)).error.code);
        assertEquals(1, hook.getAdType(protectedFormat));
        assertEquals(0, hook.getAdType(clear));
    }

    @Test
    public void bannerIsShownFiftyDpHigh() {
        BannerAdView banner = new BannerAdView(context);
        banner.setVisibility(View.GONE);
        new AdAdapter().d(context, banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner must end up visible, with a minimum height of 50 dp rounded to pixels. For
        // example, density 1.5 gives 75.
        assertEquals(Math.round(50 * context.getResources().getDisplayMetrics().density), banner.getMinimumHeight());
    }

    @Test
    public void bannerAdapterLoadsThroughTheLoader() {
        View[] loaded = new View[1];
        new AdAdapter().a(context, new banner.BannerAdapter(), (banner.BannerRequest) view -> loaded[0] = view, new HashMap<>(), new HashMap<>());
        // The loaded view is delivered through the main looper, so the looper is drained before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loaded[0]);
    }

    @Test
    public void queueEventFailsWithoutSurface() {
        // With the shared surfaceView cleared, queueEvent must return false.
        runtime.AppContext.instance.surfaceView = null;
        assertFalse(new AdAdapter().queueEvent(() -> { }));
    }
}
