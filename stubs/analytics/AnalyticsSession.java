// Stand-in for the Tapjoy SDK: the analytics session with its preferences, settings and usage totals.
package analytics;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsSession {
    public final AnalyticsCore core;
    public final AnalyticsConfig config = new AnalyticsConfig();
    public final Map<String, Long> durations = new HashMap<>();

    public AnalyticsSession(AnalyticsCore core) {
        this.core = core;
    }

    public synchronized void recordDuration(String name, long durationMs) {
        durations.merge(name, durationMs, Long::sum);
    }
}
