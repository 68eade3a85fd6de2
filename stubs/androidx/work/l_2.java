// Stand-in for androidx.work (ListenableWorker.Result.Failure): a failed work result.
package androidx.work;

public class l_2 {
    @Override public String toString() { return "Failure"; }
}
