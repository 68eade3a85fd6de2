// Stand-in for the Tapjoy SDK: the current time.
package analytics;

public class ClockUtil {
    public static long now() {
        return System.currentTimeMillis();
    }
}
