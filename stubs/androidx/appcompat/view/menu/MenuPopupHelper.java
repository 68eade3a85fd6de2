// Stand-in for androidx.appcompat: MenuPopupHelper, which forgets its popup once dismissed and tells its listener.
package androidx.appcompat.view.menu;

import android.widget.PopupWindow;

public class MenuPopupHelper {
    public PopupWindow popup;
    public PopupWindow.OnDismissListener onDismissListener;

    public void onDismissed() {
        popup = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
