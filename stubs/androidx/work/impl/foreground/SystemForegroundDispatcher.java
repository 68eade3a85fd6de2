// Stand-in for androidx.work: SystemForegroundDispatcher, here only its constraint tracking.
package androidx.work.impl.foreground;

import androidx.work.impl.model.WorkSpec;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only state, with none of the library's foreground notification handling.
 */
public class SystemForegroundDispatcher {
    public final Object lock = new Object();
    public final Map<String, WorkSpec> specsById = new HashMap<>();
    public final Set<WorkSpec> constrainedSpecs = new HashSet<>();
    public Tracker tracker;

    public interface Tracker {
        void replace(Collection<WorkSpec> specs);
    }
}
