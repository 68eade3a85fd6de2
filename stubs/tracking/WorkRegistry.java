// Stand-in for androidx work-runtime: the constraint tracking of SystemForegroundDispatcher.
package tracking;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import specs.WorkSpec;

public class WorkRegistry {
    public final Object lock = new Object();
    public final Map<String, WorkSpec> specsById = new HashMap<>();
    public final Set<WorkSpec> constrainedSpecs = new HashSet<>();
    public Tracker tracker;

    public interface Tracker {
        void replace(Collection<WorkSpec> specs);
    }
}
