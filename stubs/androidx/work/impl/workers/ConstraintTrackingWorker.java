// Stand-in for androidx.work (ConstraintTrackingWorker): runs another worker only while its constraints hold.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import concurrent.ListenableFuture;
import concurrent.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String h = "ConstraintTrkngWrkr";
    /** The result, the delegate, the lock for e, and e: the constraints became unmet. */
    public final SettableFuture f = new SettableFuture();
    public ListenableWorker g;
    public final Object d = new Object();
    public volatile boolean e;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture startWork() {
        c.executor.execute(new androidx.activity.TypedRunnable(this, 9));
        return f;
    }
}
