// Stand-in for the AdColony SDK: a web request and, once run, its result.
package ads2;

public class AdResponse {
    public final AdEvent2 request;
    public final ResponseListener listener;
    public boolean success;
    public String body;

    public AdResponse(AdEvent2 request, ResponseListener listener) {
        this.request = request;
        this.listener = listener;
    }
}
