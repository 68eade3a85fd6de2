// Stand-in for the AdColony SDK: receives the result of a web request.
package ads2;

import java.util.Map;

public interface ResponseListener {
    void handleLaunchResponse(AdResponse response, AdEvent2 request, Map headers);
}
