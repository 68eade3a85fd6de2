// Stand-in for androidx.core (ListViewCompat): scrolls a list by pixels.
package androidx.core.widget;

import android.widget.ListView;

public class h_2 {
    public static void b(ListView list, int y) {
        list.scrollListBy(y);
    }
}
