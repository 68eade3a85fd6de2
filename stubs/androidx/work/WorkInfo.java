// Stand-in for androidx.work: WorkInfo with the states of a work.
package androidx.work;

public final class WorkInfo {
    public enum State { ENQUEUED, RUNNING }
}
