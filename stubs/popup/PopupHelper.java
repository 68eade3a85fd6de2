// Stand-in for androidx.appcompat: MenuPopupHelper, forgets its popup once dismissed and tells its listener.
package popup;

import android.widget.PopupWindow;

public class PopupHelper {
    public PopupWindow popup;
    public PopupWindow.OnDismissListener onDismissListener;

    public void onDismissed() {
        popup = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
