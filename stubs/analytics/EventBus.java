// Stand-in for the Tapjoy SDK: observables for connect and session events.
package analytics;

import java.util.Observable;

public class EventBus {
    public static final Observable connected = new Bus();
    public static final Observable connectResult = new Bus();
    public static final Observable sessionEnded = new Bus();

    /** Every notify reaches the observers. */
    public static class Bus extends Observable {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    }
}
