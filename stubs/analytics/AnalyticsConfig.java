// Stand-in for the Tapjoy SDK: the analytics settings sent with events.
package analytics;

public class AnalyticsConfig {
    public long totalTime;
    public String advertisingId;
    public boolean adTrackingEnabled;
}
