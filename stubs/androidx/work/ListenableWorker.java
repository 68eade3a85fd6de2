// Stand-in for androidx.work (ListenableWorker): a unit of background work with its parameters and its Result.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import concurrent.ListenableFuture;

public abstract class ListenableWorker {
    public final Context context;
    public final WorkerParameters c;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.c = params;
    }

    public Context getApplicationContext() { return context.getApplicationContext(); }
    public UUID getId() { return c.id; }
    public Data getInputData() { return c.inputData; }
    public WorkerFactory getWorkerFactory() { return c.workerFactory; }
    public Executor getTaskExecutor() { return c.executor; }
    public Executor getBackgroundExecutor() { return c.executor; }

    /** Starts the work; the future carries its result. */
    public abstract ListenableFuture startWork();

    /** The result of a work. */
    public static class Result {
        /** A failed work result. */
        public static final class Failure extends Result {
            @Override public String toString() { return "Failure"; }
        }

        /** A work result asking to run again. */
        public static final class Retry extends Result {
            @Override public String toString() { return "Retry"; }
        }
    }
}
