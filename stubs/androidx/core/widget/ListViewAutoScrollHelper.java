// Stand-in for androidx.core (ListViewAutoScrollHelper): auto-scrolls a list while a touch stays near its edge.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class ListViewAutoScrollHelper extends AutoScrollHelper {
    /** Animating, needs a timing reset, needs a cancel event. */
    public boolean mAnimating;
    public boolean mNeedsReset;
    public boolean mNeedsCancel;
    public final ClampedScroller mScroller = new ClampedScroller();
    /**
     * The list as a View and as a ListView; in the library both are named mTarget (AutoScrollHelper's
     * and this class's), so they keep their shrunk names here.
     */
    public final View e;
    public final ListView s;

    public ListViewAutoScrollHelper(ListView list) {
        this.e = list;
        this.s = list;
    }

    /** Whether the list can still move in the scroller's direction. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(mScroller.mTargetVelocityY);
        return direction != 0 && s.canScrollList(direction);
    }
}
