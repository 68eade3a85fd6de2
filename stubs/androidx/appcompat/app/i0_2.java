// Stand-in for Tapjoy: the connectivity receiver of the reconnect worker.
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.media.EventWorker;
import core.ConnectionManager;

public class i0_2 extends BroadcastReceiver {
    public final EventWorker worker;

    public i0_2(EventWorker worker, int kind) {
        this.worker = worker;
    }

    /** A connectivity change cuts the worker's backoff wait short. */
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectionManager manager = (ConnectionManager) worker.owner;
        manager.lock.lock();
        try {
            manager.changed.signalAll();
        } finally {
            manager.lock.unlock();
        }
    }
}
