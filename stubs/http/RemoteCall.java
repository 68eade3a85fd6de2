// Stand-in for Retrofit: Call.
package http;

public interface RemoteCall {
    void enqueue(ResultCallback callback);
}
