// Stand-in for androidx.recyclerview: RecyclerView with its pool of recycled item views.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    private final RecycledViewPool pool = new RecycledViewPool();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    /**
     * A single flat list of views, where the library keeps view holders per view type.
     */
    public static class RecycledViewPool {
        public final ArrayList<View> scrap = new ArrayList<>();

        public void clear() {
            scrap.clear();
        }
    }
}
