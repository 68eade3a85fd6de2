// Stand-in for the AdColony SDK: the web request, as the launch code names it.
package ads2;

public class PostRequest extends AdResponse {
    public PostRequest(AdEvent2 request, ResponseListener listener) {
        super(request, listener);
    }
}
