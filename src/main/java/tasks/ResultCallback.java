package tasks;

import androidx.appcompat.widget.b0_2;

import java.util.ArrayList;

import callback.Callback;
import collection.CompactMap;

/**
 * Callback whose kind picks the receiver: kind 0 forwards to a b0_2 target, any other kind treats
 * the target as a key into the pending callbacks.
 */
public final class ResultCallback implements Callback {
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispatchResult(FetchResult result) {
        switch (kind) {
            case 0: {
                b0_2 receiver = (b0_2) target;
                // A null result is replaced by FetchResult(-3) before it is forwarded.
                if (result == null) {
                    result = new FetchResult(-3);
                }
                receiver.p(result);
                return;
            }
            default: {
                ArrayList<Callback> callbacks;
                // Take the waiting callbacks for this key out under the lock, then notify them.
                synchronized (PendingCallbacks.lock) {
                    CompactMap pendingMap = PendingCallbacks.callbacks;
                    String key = (String) target;
                    callbacks = (ArrayList<Callback>) pendingMap.getOrDefault(key, null);
                    // With no waiters for the key, nothing is removed or called.
                    if (callbacks == null) {
                        return;
                    }
                    CompactMap removeMap = PendingCallbacks.callbacks;
                    String removeKey = (String) target;
                    removeMap.remove(removeKey);
                }
                // Waiters are called outside the lock in list order, each once. One that registers
                // again for the key goes into a new list, not this one.
                int i = 0;
                while (i < callbacks.size()) {
                    Callback callback = callbacks.get(i);
                    callback.accept(result);
                    i = i + 1;
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                dispatchResult((FetchResult) result);
                break;
            default:
                dispatchResult((FetchResult) result);
                break;
        }
    }
}
