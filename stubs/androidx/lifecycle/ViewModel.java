// Stand-in for androidx.lifecycle:lifecycle-viewmodel: ViewModel, state kept across one screen's lifetime.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
