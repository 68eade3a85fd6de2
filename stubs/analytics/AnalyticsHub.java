// Stand-in for the Tapjoy SDK: the analytics singleton with its session and state.
package analytics;

public class AnalyticsHub {
    public static AnalyticsHub instance;
    public final AnalyticsSession session;
    public Object state;

    public AnalyticsHub(AnalyticsSession session) {
        this.session = session;
    }
}
