// Stand-in for androidx.core (ViewCompat): the map of views to their property animators.
package compat;

import java.util.WeakHashMap;

public class ViewAnimators {
    public static WeakHashMap animatorMap;
}
