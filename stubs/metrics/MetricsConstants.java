// Stand-in for an unknown library: metric constants.
package metrics;

public class MetricsConstants {
    public static int eventDuration;
    public static int level;
}
