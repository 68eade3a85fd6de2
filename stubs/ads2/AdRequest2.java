// Stand-in for the AdColony SDK: an ad-view request listener; it keeps the zone it was last told about.
package ads2;

public class AdRequest2 {
    public String zoneId;
    public AdSize2 adSize;
    public Object notFilledZone;

    /** The request was not filled for the zone. */
    public void notifyNotFilled(Object zone) {
        notFilledZone = zone;
    }

    public void handleResponse(Object zone) {
        notifyNotFilled(zone);
    }
}
