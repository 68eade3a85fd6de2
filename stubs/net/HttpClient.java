// Stand-in for the Tapjoy SDK (TapjoyURLConnection): a GET with URL parameters.
package net;

import java.util.HashMap;

import app.media.HttpResponse;
import app.media.UrlEncoder;
import app.network.AdAdapter;

public class HttpClient {
    public static HttpResponse get(String url, HashMap params) {
        return AdAdapter.sendRequest(url, UrlEncoder.encode(params, true), 0, null, null);
    }
}
