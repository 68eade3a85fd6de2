// Stand-in for androidx.work: ExecutionListener, told when a work has run.
package androidx.work.impl;

public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
