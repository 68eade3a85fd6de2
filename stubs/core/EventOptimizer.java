// Stand-in for the Tapjoy SDK (TJEventOptimizer): the web view that optimizes placement events, built on the main thread.
package core;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;

public class EventOptimizer extends WebView {
    public static EventOptimizer instance;
    public static final CountDownLatch latch = new CountDownLatch(1);

    public EventOptimizer(Context context) {
        super(context);
    }
}
