// Stand-in for Retrofit: the future of a call.
package http;

import java.util.concurrent.CompletableFuture;

public class CancellableFuture extends CompletableFuture<Object> {
    public final RemoteCall call;

    public CancellableFuture(RemoteCall call) {
        this.call = call;
    }
}
