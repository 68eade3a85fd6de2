// Stand-in for androidx.work (ListenableWorker.Result.Retry): a work result asking to run again.
package androidx.work;

public class m_2 {
    @Override public String toString() { return "Retry"; }
}
