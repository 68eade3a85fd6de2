// Stand-in for Guava / androidx.work (SettableFuture): a future completed by a call.
package concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SettableFuture implements ListenableFuture {
    public Object value;
    public boolean done;
    private final List<Runnable> listeners = new ArrayList<>();

    /** set: stores the result once and runs the listeners. */
    public void h(Object result) {
        // Unlike Guava's set, which returns whether it took effect, a repeated call here just
        // returns with no sign.
        List<Runnable> run;
        synchronized (this) {
            if (done) {
                return;
            }
            value = result;
            done = true;
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : run) {
            listener.run();
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }
}
