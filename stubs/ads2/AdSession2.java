// Stand-in for the AdColony SDK: an ad session (interstitial), known by its ad session id.
package ads2;

import provider.BaseProvider;

public class AdSession2 {
    public String id;
    public String adSessionId;
    public String adId;
    public String zoneId;
    public String adRequestId;
    public String viewFilter;
    public int state;
    public AdContainer container;
    public BaseProvider provider;
    public OmidSession omidSession;

    /** Ends the session; state 5 is never restored. */
    public void destroy() {
        state = 5;
    }
}
