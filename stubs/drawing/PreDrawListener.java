// Stand-in for an ad SDK: the pre-draw hook of a native banner view.
package drawing;

import android.view.View;
import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Object host;
    public final View view;
    public final PreDrawRequest request;

    public PreDrawListener(Object host, View view, PreDrawRequest request) {
        this.host = host;
        this.view = view;
        this.request = request;
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
