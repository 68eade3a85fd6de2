// Stand-in for androidx.work (WorkerFactory): makes a worker from its class name.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /** createWorkerWithDefaultFallback: the named class built with (Context, WorkerParameters), or null. */
    public ListenableWorker a(Context context, String className, WorkerParameters params) {
        try {
            return (ListenableWorker) Class.forName(className)
                    .getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
