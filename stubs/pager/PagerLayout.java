// Stand-in for androidx.viewpager (ViewPager): the pager's scroll state and page population.
package pager;

import android.content.Context;
import android.widget.FrameLayout;

public class PagerLayout extends FrameLayout {
    /** 0 idle, 1 dragging, 2 settling. */
    public int scrollState;
    public int populated;

    public PagerLayout(Context context) {
        super(context);
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    /** Lays the current pages out again. */
    public void populate() {
        populated++;
        requestLayout();
    }
}
