/*
 * Drives the web view clients directly with fake requests and errors instead of loading real
 * pages. It checks the events the clients send and the page-loaded flags they keep on their views.
 * The three page-finish client types in PAGE_CLIENTS each go through the same two scenarios, so
 * all three are held to the same reply and module info behavior.
 */
package ads2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.*;
import java.util.*;
import java.util.function.BiFunction;
import org.junit.Test;

public class WebClientsTest extends Ads2TestBase {
    /**
     * A main-frame GET request with a user gesture and no headers, where only the URL varies.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void errorClientReportsLoadErrors() {
        AdWebView view = new AdWebView(context, 4, null);
        List<AdEvent2> errors = listen("WebView.on_error");
        // The kind 0 client must report the error code and the request URL in a WebView.on_error
        // event.
        new AdWebViewClient(view, 0).onReceivedError(view, request("https://a/"), new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "offline"; }
        });
        EventParams params = errors.get(0).params;
        assertEquals(-2, params.getInt("code"));
        assertEquals("https://a/", params.getString("url"));
    }

    @Test
    public void moduleClientsFollowPageAndOpenLinksOnceLoaded() {
        AdModuleWebView module = new AdModuleWebView(context, 1, null);
        AdWebViewClient client = new AdWebViewClient(module, 1);
        // The kind 1 module client sets pageLoaded when a page finishes and clears it when a new
        // one starts. It returns false for link loads, leaving them to the WebView.
        client.onPageFinished(module, "about:blank");
        assertTrue(module.pageLoaded);
        client.onPageStarted(module, "about:blank", null);
        assertFalse(module.pageLoaded);
        assertFalse(client.shouldOverrideUrlLoading(module, "https://ad/"));

        WebClientOwner owner = new WebClientOwner(context, 2, null);
        // Once its page has finished, AdWebViewClient2 takes over link loads and starts an
        // activity whose data is the link.
        AdWebViewClient2 client2 = new AdWebViewClient2(owner);
        client2.onPageFinished(owner, "about:blank");
        assertTrue(client2.shouldOverrideUrlLoading(owner, request("https://ad/")));
        assertEquals("https://ad/", shadowOf(context).getNextStartedActivity().getDataString());
        client2.onPageStarted(owner, "about:blank", null);
        assertFalse(owner.pageLoaded);
    }

    /**
     * Each constructor takes the owner view and a kind. Kind 0 is used for loaders and kind 1 for
     * module info.
     */
    private static final List<BiFunction<WebClientOwner, Integer, WebViewClient>> PAGE_CLIENTS = List.of(
            PageFinishedDispatcher::new, WebViewPageListener::new, WebViewPageTracker::new);

    @Test
    public void pageFinishRepliesSuccessForLoaders() throws Exception {
        for (BiFunction<WebClientOwner, Integer, WebViewClient> client : PAGE_CLIENTS) {
            // The listener is created afresh for each client, so replies.get(0) is that client's
            // reply only.
            List<AdEvent2> replies = listen("reply");
            PageLoadHandler loader = new PageLoadHandler(context, 6, event("{m_id:9}"));
            client.apply(loader, 0).onPageFinished(loader, "about:blank");
            // The reply must report success with the view id 6 and echo the creation event's m_id
            // 9 as m_origin.
            assertTrue(replies.get(0).params.getBoolean("success"));
            assertEquals(6, replies.get(0).params.getInt("id"));
            assertEquals(9, replies.get(0).params.getInt("m_origin"));
        }
    }

    @Test
    public void pageFinishFillsModuleInfo() throws Exception {
        for (BiFunction<WebClientOwner, Integer, WebViewClient> client : PAGE_CLIENTS) {
            PageFinishTask module = new PageFinishTask(context, 6, event("{ad_session_id:'s9'}"));
            client.apply(module, 1).onPageFinished(module, "about:blank");
            EventParams info = module.getInfo();
            assertEquals("s9", info.getString("ad_session_id"));
            // Module info must take the session id from the creation event, report app_orientation
            // 0 and include the position and size keys.
            assertEquals(0, info.getInt("app_orientation"));
            assertTrue(info.json.has("x") && info.json.has("width"));
        }
    }
}
