// Stand-in for androidx.core (ListViewAutoScrollHelper): auto-scrolls a list while a touch stays near its edge.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class g_2 {
    /** Animating, needs a timing reset, needs a cancel event. */
    public boolean q;
    public boolean o;
    public boolean p;
    public final a_2 c = new a_2();
    public final View e;
    public final ListView s;

    public g_2(ListView list) {
        this.e = list;
        this.s = list;
    }

    /** Whether the list can still move in the scroller's direction. */
    public boolean f() {
        int direction = (int) Math.signum(c.d);
        return direction != 0 && s.canScrollList(direction);
    }
}
