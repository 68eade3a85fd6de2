// Stand-in for the DivKit library: the visibility tracker with its attached views and action binder.
package scope;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class ScopeRegistry {
    public final Set<View> attachedViews = new HashSet<>();
    public final Object binder;

    public ScopeRegistry(Object binder) { this.binder = binder; }
}
