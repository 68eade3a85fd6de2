// Stand-in for androidx work-runtime: WorkSpec.
package specs;

public class WorkSpec {
    public String workerClassName;
    public Object constraints;
    public androidx.work.WorkInfo.State state;

    public boolean hasConstraints() {
        return constraints != null;
    }
}
