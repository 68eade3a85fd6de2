// Stand-in for androidx.core: ViewCompat, which runs an action on the next animation frame and keeps the map of views to their property animators.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap animatorMap;

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
