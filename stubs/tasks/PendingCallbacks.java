// Stand-in for androidx core: the pending font replies.
package tasks;

import collection.CompactMap;

public class PendingCallbacks {
    public static final Object lock = new Object();
    public static final CompactMap callbacks = new CompactMap();
}
