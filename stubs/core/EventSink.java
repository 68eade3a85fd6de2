// Stand-in for the Tapjoy SDK: where batches of analytics events are sent.
package core;

public interface EventSink {
    void accept(BatchBuilder batch);
}
