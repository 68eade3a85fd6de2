package popup;

import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPopupHelper;

import text.StringFormat;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public PopupDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        // Kind 0 needs a MenuPopupHelper target; any other kind casts the target to x_2, so a
        // mismatched pair throws ClassCastException on dismiss.
        switch (kind) {
            case 0: {
                MenuPopupHelper popupHelper = (MenuPopupHelper) target;
                popupHelper.onDismissed();
                return;
            }
            default: {
                androidx.appcompat.widget.x_2 popup = (androidx.appcompat.widget.x_2) target;
                StringFormat.handleDismiss(popup.f);
                return;
            }
        }
    }
}
