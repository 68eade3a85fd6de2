package binding;

import android.view.View;
import android.view.ViewGroup;

import viewactions.ViewAction;

/**
 * The Yandex loader's name for viewactions.ViewAction.
 */
public final class BannerViewFactory extends ViewAction {
    public BannerViewFactory(Object fn, ViewGroup root, View view, int kind) {
        super(fn, root, view, kind);
    }
}
