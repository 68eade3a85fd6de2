// Stand-in for the Tapjoy SDK: whether it is connected, and its analytics worker.
package core;

import app.media.EventWorker;

public class TapjoyManager {
    public static final TapjoyManager INSTANCE = new TapjoyManager();
    public boolean connected;
    public EventWorker worker;
}
