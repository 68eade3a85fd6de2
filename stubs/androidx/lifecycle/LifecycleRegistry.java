// Stand-in for androidx.lifecycle:lifecycle-runtime: LifecycleRegistry, the lifecycle an activity moves through.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
        // Unlike the library, which ignores an observer that is already added, put replaces it
        // here and replays its events from INITIALIZED.
        observers.put(observer, eventObserver);
        // A late observer is brought up to the current state, one event at a time
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0 && observers.get(observer) == eventObserver) {
            Event event = Event.upFrom(reached);
            eventObserver.onStateChanged(owner, event);
            reached = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * Sets the state and sends this one event to every observer, without the library's main-thread
     * check or step-by-step catch-up.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(owner, event);
        }
    }
}
