// Stand-in for the Tapjoy SDK: the advertising id for analytics, and the latch opened when it is known.
package analytics;

import java.util.concurrent.CountDownLatch;

public class IdHolder {
    public static String advertisingId;
    public static boolean adTrackingEnabled;
    public static final CountDownLatch latch = new CountDownLatch(1);
}
