// Stand-in for androidx.customview: ViewDragHelper, which settles a captured view toward its target.
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

public class ViewDragHelper {
    /** 0 idle, 1 dragging, 2 settling. */
    public int dragState;
    public final View capturedView;
    public final OverScroller scroller;

    public ViewDragHelper(View capturedView) {
        this.capturedView = capturedView;
        this.scroller = new OverScroller(capturedView.getContext());
    }

    public void setDragState(int state) {
        dragState = state;
    }

    /** Moves the view one frame; true while it is still settling. */
    public boolean continueSettling() {
        if (dragState == 2) {
            boolean more = scroller.computeScrollOffset();
            capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
            if (!more) {
                // As with deferred callbacks, the idle state is set by a posted runnable.
                capturedView.post(new androidx.activity.TypedRunnable(this, 5));
                return false;
            }
        }
        return dragState == 2;
    }
}
