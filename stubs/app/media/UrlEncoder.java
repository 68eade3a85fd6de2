// Stand-in for the Tapjoy SDK (TapjoyUtil): URL parameters and digests.
package app.media;

import android.net.Uri;

import java.security.MessageDigest;
import java.util.Map;

public class UrlEncoder {
    /** The parameters as key=value pairs joined by &amp;, the values encoded when asked. */
    public static String encode(Map map, boolean encodeValues) {
        StringBuilder builder = new StringBuilder();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (builder.length() > 0) {
                builder.append('&');
            }
            String value = String.valueOf(entry.getValue());
            builder.append(entry.getKey()).append('=').append(encodeValues ? Uri.encode(value) : value);
        }
        return builder.toString();
    }

    /** The SHA-256 digest of the text, in lower-case hex. */
    public static String encode(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
