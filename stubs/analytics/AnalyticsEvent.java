// Stand-in for the Tapjoy SDK: one analytics event.
package analytics;

public class AnalyticsEvent {
    public final EventCategory category;
    public final String name;
    public final long time;
    public long duration;

    public AnalyticsEvent(EventCategory category, String name, long time) {
        this.category = category;
        this.name = name;
        this.time = time;
    }
}
