// Stand-in for androidx.work (WorkerParameters): the id, input, factory and executor of one work.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final WorkerFactory workerFactory;
    public final Executor executor;

    public WorkerParameters(UUID id, Data inputData, WorkerFactory workerFactory, Executor executor) {
        this.id = id;
        this.inputData = inputData;
        this.workerFactory = workerFactory;
        this.executor = executor;
    }
}
