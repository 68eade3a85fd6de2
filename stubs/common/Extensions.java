// Stand-in for androidx.lifecycle and kotlin helpers: text of a value, and the saved-state view model of an owner.
package common;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;
import java.util.WeakHashMap;

public final class Extensions {
    private static final Map<ViewModelStoreOwner, SavedStateHandlesVM> states = new WeakHashMap<>();

    public static CharSequence describe(Object o) {
        return String.valueOf(o);
    }

    /** One view model per owner, made on first use. */
    public static synchronized Object stateFor(ViewModelStoreOwner owner) {
        SavedStateHandlesVM state = states.get(owner);
        if (state == null) {
            state = new SavedStateHandlesVM();
            states.put(owner, state);
        }
        return state;
    }
}
