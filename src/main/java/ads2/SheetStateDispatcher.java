/*
 * Collapses sheet state changes into one runnable that is posted to the next animation frame of
 * the sheet's view. The constructor used sets kind, which decides whether dispatch casts the
 * shared sheet field to a bottom or a side sheet behaviour. While isDispatchPosted is true,
 * further dispatch calls only overwrite pendingState, so one post carries the latest state.
 */
package ads2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.media.ViewUtils;

import java.lang.ref.Reference;

public final class SheetStateDispatcher {
    public final Object dispatchRunnable;
    public final Object sheet;
    /**
     * Set once the runnable is posted; dispatch never clears it.
     */
    public boolean isDispatchPosted;
    /**
     * Holds only the most recent state passed to dispatch; earlier ones are overwritten.
     */
    public int pendingState;
    // 1 when the sheet is a BottomSheetBehavior, 2 when it is a SideSheetBehavior
    public int kind;

    public SheetStateDispatcher(BottomSheetBehavior bottomSheet) {
        this.kind = 1;
        this.sheet = bottomSheet;
        this.dispatchRunnable =
                new androidx.activity.TypedRunnable(this, 11);
    }

    public SheetStateDispatcher(BottomSheetBehavior bottomSheet, int i) {
        this(bottomSheet);
    }

    /**
     * Stores the new state and posts the dispatch runnable once, as long as the sheet's view exists.
     */
    public final void dispatch(int newState) {
        Reference viewRef;
        switch (kind) {
            case 1:
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) sheet;
                viewRef = bottomSheet.U;
                // When the reference is absent or cleared, the state is dropped instead of stored,
                // and nothing is posted.
                if (viewRef == null || viewRef.get() == null) {
                    return;
                }

                pendingState = newState;
                if (!isDispatchPosted) {
                    ViewUtils.postOnAnimation((View) bottomSheet.U.get(), (Runnable) dispatchRunnable);
                    isDispatchPosted = true;
                }
                return;
            default:
                // Any kind other than 1 takes this branch.
                SideSheetBehavior sideSheet = (SideSheetBehavior) sheet;
                viewRef = sideSheet.p;
                if (viewRef == null || viewRef.get() == null) {
                    return;
                }

                pendingState = newState;
                if (!isDispatchPosted) {
                    ViewUtils.postOnAnimation((View) sideSheet.p.get(), (Runnable) dispatchRunnable);
                    isDispatchPosted = true;
                }
                return;
        }
    }

    public SheetStateDispatcher(SideSheetBehavior sideSheetBehavior) {
        this.kind = 2;
        this.sheet = sideSheetBehavior;
        this.dispatchRunnable =
                new androidx.activity.d_2(
                        this, 12);
    }
}
