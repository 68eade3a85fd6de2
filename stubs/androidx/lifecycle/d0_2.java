// Stand-in for androidx.lifecycle (LiveData): a value that is set on the main thread and posted from others.
package androidx.lifecycle;

public class d0_2 {
    /** The value of f while nothing is pending. */
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    /** setValue. */
    public void e(Object value) {
        this.value = value;
    }
}
