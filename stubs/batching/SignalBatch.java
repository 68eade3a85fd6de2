// Stand-in for the AdColony SDK: a batch of tasks run on a pool of the given size, whose results are collected.
package batching;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ads2.EventParams;

public class SignalBatch {
    public final int threads;
    public final List<Callable<EventParams>> pending = new ArrayList<>();

    public SignalBatch(int threads) {
        this.threads = threads;
    }

    public void add(Callable callable) {
        pending.add(callable);
    }

    // A task that fails or is interrupted adds nothing.
    public Collection<EventParams> collect() {
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        List<EventParams> results = new ArrayList<>();
        try {
            for (Future<EventParams> future : pool.invokeAll(pending)) {
                try {
                    results.add(future.get());
                } catch (ExecutionException e) {
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            pool.shutdown();
        }
        return results;
    }
}
