// Stand-in for the AdColony SDK: the handle of a pending request; running it expires the request.
package ads2;

public class AdRequest3 implements CancellableRunnable {
    private volatile boolean done;

    @Override
    public void run() {
        done = true;
    }

    @Override
    public boolean isDone() {
        return done;
    }
}
