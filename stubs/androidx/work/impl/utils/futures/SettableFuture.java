// Stand-in for androidx.work: SettableFuture, a future completed by a call.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import pending.PendingResult;

public class SettableFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }

    // Completes this future as the given one completes.
    public boolean setFuture(Object future) {
        try {
            return complete(future instanceof PendingResult ? ((PendingResult) future).get() : future);
        } catch (ExecutionException e) {
            return completeExceptionally(e.getCause());
        } catch (InterruptedException e) {
            return completeExceptionally(e);
        }
    }
}
