// Stand-in for androidx.core (ViewCompat): runs an action on the next animation frame.
package compat;

import android.view.View;

public class ViewCompat {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
