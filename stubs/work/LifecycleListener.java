// Stand-in for androidx work-runtime: ExecutionListener.
package work;

public interface LifecycleListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
