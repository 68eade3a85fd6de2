// Stand-in for the Tapjoy SDK: waits for one connect outcome for the reconnect worker.
package core;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;

import app.media.EventWorker;

public class LatchObserver implements Observer {
    public final EventWorker worker;
    public final CountDownLatch latch;

    public LatchObserver(EventWorker worker, CountDownLatch latch) {
        this.worker = worker;
        this.latch = latch;
    }

    /** Takes the outcome (true = connected) once, then stops observing. */
    @Override
    public void update(Observable observable, Object outcome) {
        observable.deleteObserver(this);
        worker.cancelled = Boolean.TRUE.equals(outcome);
        latch.countDown();
    }
}
