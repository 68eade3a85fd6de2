// Stand-in for androidx.work: Data, a worker's input or progress values.
package androidx.work;

public final class Data {
    public final java.util.Map<String, Object> a = new java.util.HashMap<>();
}
