// Stand-in for androidx core: the pending font replies.
package tasks;

import androidx.collection.SimpleArrayMap;

public class PendingCallbacks {
    public static final Object lock = new Object();
    public static final SimpleArrayMap callbacks = new SimpleArrayMap();
}
