// Stand-in for Guava: ListenableFuture.
package pending;

import java.util.concurrent.ExecutionException;

public interface PendingResult {
    Object get() throws InterruptedException, ExecutionException;
}
