// Stand-in for androidx.lifecycle (viewmodel): ViewModelStoreOwner.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
