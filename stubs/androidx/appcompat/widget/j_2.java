// Stand-in for androidx.work (ConstraintTrackingWorker): hands the delegate's result on when its future completes.
package androidx.appcompat.widget;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.SettableFuture;

/**
 * Ignores kind; under lock d, hands on Retry when e is set, else b's value.
 */
public class j_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public j_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) a;
        synchronized (worker.d) {
            worker.f.h(worker.e ? new ListenableWorker.Result.Retry() : ((SettableFuture) b).value);
        }
    }
}
