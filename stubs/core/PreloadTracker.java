// Stand-in for the Tapjoy SDK: latches opened when the ids and the banner are ready.
package core;

import java.util.concurrent.CountDownLatch;

public class PreloadTracker {
    public static final CountDownLatch contentReady = new CountDownLatch(1);
    public static final CountDownLatch bannerReady = new CountDownLatch(1);
}
