// Stand-in for androidx.viewpager: ViewPager, here only its scroll state and page population.
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    /** 0 idle, 1 dragging, 2 settling. */
    public int scrollState;
    public int populated;

    public ViewPager(Context context) {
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
