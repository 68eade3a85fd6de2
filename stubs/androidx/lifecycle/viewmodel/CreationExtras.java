// Stand-in for androidx.lifecycle:lifecycle-viewmodel: CreationExtras, extra values handed to a view model factory.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
    /** No extras. */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
    }
}
