/*
 * Forwards a TypefaceResult either to one receiver or to every callback waiting on a key. Kind 0
 * sends to a single receiver and replaces a null result first. Any other kind treats target as a
 * key in PendingCallbacks and drains the list stored there. accept() casts its argument to
 * TypefaceResult for every kind, so any other type throws ClassCastException.
 */
package tasks;

import androidx.appcompat.widget.b0_2;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.TypefaceResult;
import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class ResultCallback implements Consumer {
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispatchResult(TypefaceResult result) {
        switch (kind) {
            case 0: {
                b0_2 receiver = (b0_2) target;
                // A null result is replaced by TypefaceResult(-3) before it is forwarded.
                if (result == null) {
                    result = new TypefaceResult(-3);
                }
                receiver.p(result);
                return;
            }
            default: {
                ArrayList<Consumer> callbacks;
                // Take the waiting callbacks for this key out under the lock, then notify them.
                synchronized (PendingCallbacks.lock) {
                    SimpleArrayMap pendingMap = PendingCallbacks.callbacks;
                    String key = (String) target;
                    // If the key has no list, or an earlier call already drained it, nothing is
                    // notified.
                    callbacks = (ArrayList<Consumer>) pendingMap.getOrDefault(key, null);
                    if (callbacks == null) {
                        return;
                    }
                    SimpleArrayMap removeMap = PendingCallbacks.callbacks;
                    String removeKey = (String) target;
                    // The entry is removed while the lock is held, so each queued callback runs
                    // once even if two results arrive. The callbacks run outside the lock and do
                    // not block other users of it.
                    removeMap.remove(removeKey);
                }
                int i = 0;
                while (i < callbacks.size()) {
                    Consumer callback = callbacks.get(i);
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
                dispatchResult((TypefaceResult) result);
                break;
            default:
                dispatchResult((TypefaceResult) result);
                break;
        }
    }
}
