/*
 * A Runnable that additionally exposes an isDone status query.
 */
package ads2;

public interface CancellableRunnable extends Runnable {
    boolean isDone();
}
