// Stand-in for androidx.appcompat: the menu view of a toolbar, holding its presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuPresenter v;

    public ActionMenuView(Context context) {
        super(context);
    }
}
