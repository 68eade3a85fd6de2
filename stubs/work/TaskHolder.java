// Stand-in for OMID (AsyncTaskQueue): runs the tree walker's tasks one at a time.
package work;

import android.os.AsyncTask;

import java.util.ArrayDeque;

import app.tasks.CallbackTask;

public class TaskHolder {
    /** The task running now. */
    public Object listener;
    public final ArrayDeque<CallbackTask> queue = new ArrayDeque<>();

    public void post(CallbackTask task) {
        task.holder = this;
        queue.add(task);
        if (listener == null) {
            complete();
        }
    }

    /** Starts the next task, if any. */
    public void complete() {
        CallbackTask next = queue.poll();
        listener = next;
        if (next != null) {
            next.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
