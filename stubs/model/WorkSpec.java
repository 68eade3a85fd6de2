// Stand-in for androidx.work (WorkSpec): a stored work with its constraints.
package model;

public class WorkSpec {
    public final String id;
    public final boolean requiresNetwork;

    public WorkSpec(String id, boolean requiresNetwork) {
        this.id = id;
        this.requiresNetwork = requiresNetwork;
    }
}
