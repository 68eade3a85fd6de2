// Stand-in for androidx work-runtime: ListenableWorker.Result.
package androidx.work;

public class o_2 {
}
