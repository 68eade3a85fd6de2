// Stand-in for androidx.lifecycle (viewmodel-savedstate): the view model holding saved-state handles.
package androidx.lifecycle;

public class a1_2 {
}
