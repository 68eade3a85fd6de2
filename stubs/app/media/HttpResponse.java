// Stand-in for the Tapjoy SDK: an HTTP response holder.
package app.media;

import java.util.List;
import java.util.Map;

public class HttpResponse {
    public int statusCode;
    public Map<String, List<String>> headers;
    public long date;
    public long expiration;
    public String body;
    public String location;
}
