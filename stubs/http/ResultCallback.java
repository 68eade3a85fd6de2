// Stand-in for Retrofit: the callback that completes a future with the body or the failure.
package http;

public class ResultCallback {
    public final int kind;
    public final Object adapter;
    public final CancellableFuture future;

    public ResultCallback(int kind, Object adapter, CancellableFuture future) {
        this.kind = kind;
        this.adapter = adapter;
        this.future = future;
    }

    public void onResponse(Object body) {
        future.complete(body);
    }
}
