// Stand-in for the DivKit library: the queued dispatch of a view's visibility actions.
package tasks;

import android.view.View;

import div.ScopeListener;
import scope.ScopeController;

public final class ScopeRunnable implements Runnable {
    public final ScopeListener[] listeners;
    public final Object binder;
    public final ScopeController scope;
    public final View view;

    public ScopeRunnable(ScopeListener[] listeners, Object binder, ScopeController scope, View view, int kind) {
        this.listeners = listeners;
        this.binder = binder;
        this.scope = scope;
        this.view = view;
    }

    @Override
    public void run() {
        // The library's action dispatch is not rebuilt here.
    }
}
