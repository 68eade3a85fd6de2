// Stand-in for the Tapjoy SDK: a poster of runnables.
package flags;

public interface StateCallback {
    boolean post(Runnable runnable);
}
