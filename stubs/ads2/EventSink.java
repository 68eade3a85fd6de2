// Stand-in for the AdColony SDK: receives one result (a stream manifest, feature vectors).
package ads2;

public interface EventSink {
    void accept(Object result);
}
