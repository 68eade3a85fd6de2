// Stand-in for androidx.lifecycle (viewmodel-savedstate): SavedStateHandlesVM, the view model holding saved-state handles.
package androidx.lifecycle;

public class SavedStateHandlesVM {
}
