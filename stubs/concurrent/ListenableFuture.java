// Stand-in for Guava (ListenableFuture): a future that runs listeners when done.
package concurrent;

import java.util.concurrent.Executor;

public interface ListenableFuture {
    void addListener(Runnable listener, Executor executor);
}
