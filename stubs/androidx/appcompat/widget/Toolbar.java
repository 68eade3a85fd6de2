// Stand-in for androidx.appcompat: the toolbar, holding its action menu view.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public ActionMenuView c;

    public Toolbar(Context context) {
        super(context);
    }
}
