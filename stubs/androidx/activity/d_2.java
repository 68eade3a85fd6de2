// Stand-in for Material Components (shrunk name): posted runnables; kind 12 follows a side sheet's settling.
package androidx.activity;

import com.google.android.material.sidesheet.SideSheetBehavior;

import ads2.SheetStateDispatcher;

public class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** As TypedRunnable case 11 does for a bottom sheet: dispatch again while settling, then apply the state. */
    @Override
    public void run() {
        SheetStateDispatcher dispatcher = (SheetStateDispatcher) target;
        dispatcher.isDispatchPosted = false;
        SideSheetBehavior behavior = (SideSheetBehavior) dispatcher.sheet;
        if (behavior.dragHelper != null && behavior.dragHelper.continueSettling()) {
            dispatcher.dispatch(dispatcher.pendingState);
        } else if (behavior.state == 2) {
            behavior.setState(dispatcher.pendingState);
        }
    }
}
