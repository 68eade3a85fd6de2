// Stand-in for androidx.work: WorkSpec, a stored work with its worker class, state and constraints.
package androidx.work.impl.model;

public class WorkSpec {
    public final String id;
    public final boolean requiresNetwork;
    public String workerClassName;
    public Object constraints;
    public androidx.work.WorkInfo.State state;

    public WorkSpec() {
        this(null, false);
    }

    public WorkSpec(String id, boolean requiresNetwork) {
        this.id = id;
        this.requiresNetwork = requiresNetwork;
    }

    public boolean hasConstraints() {
        return constraints != null;
    }
}
