// Stand-in for androidx.lifecycle (LiveData): a value that is set on the main thread and posted from others.
package androidx.lifecycle;

public class LiveData {
    /** The value of mPendingData while nothing is pending. */
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
