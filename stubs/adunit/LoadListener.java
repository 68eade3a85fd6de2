// Stand-in for the Tapjoy SDK: a load listener that can be reset.
package adunit;

public interface LoadListener {
    void onReset();
}
