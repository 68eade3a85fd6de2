package viewactions;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs fn(root, view) when invoked; the banner loaders attach their banner with it once loaded.
 */
public class ViewAction implements Function0 {
    public final Object fn;
    public final ViewGroup root;
    public final View view;
    public final int kind;

    public ViewAction(Object fn, ViewGroup root, View view, int kind) {
        this.fn = fn;
        this.root = root;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((Function2) this.fn).invoke(this.root, this.view);
    }
}
