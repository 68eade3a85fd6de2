// Stand-in for the DivKit library: the root view's scope with its queue of pending actions.
package scope;

import java.util.ArrayList;

public class ScopeController {
    public final Queue queue = new Queue();

    public static final class Queue {
        public final ArrayList<Runnable> pending = new ArrayList<>();

        public void enqueue(Runnable task) {
            pending.add(task);
        }
    }
}
