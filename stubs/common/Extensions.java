// Stand-in for androidx.lifecycle and kotlin helpers: text of a value, and the saved-state view model of an owner.
package common;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.k1_2;

import java.util.Map;
import java.util.WeakHashMap;

public final class Extensions {
    private static final Map<k1_2, a1_2> states = new WeakHashMap<>();

    public static CharSequence describe(Object o) {
        return String.valueOf(o);
    }

    /** One view model per owner, made on first use. */
    public static synchronized Object stateFor(k1_2 owner) {
        a1_2 state = states.get(owner);
        if (state == null) {
            state = new a1_2();
            states.put(owner, state);
        }
        return state;
    }
}
