// Stand-in for shrunk merged statics: a log builder and a popup dismiss hand-off.
package text;

import android.widget.PopupWindow;

import ads2.TaggedValue;

/** Merged static helpers of several libraries under one name. */
public final class StringFormat {
    /** A log builder of the given mode holding both strings. */
    public static TaggedValue build(int mode, String a, String b) {
        TaggedValue value = new TaggedValue(mode);
        value.append(a);
        value.append(b);
        return value;
    }

    /** Hands the dismissal on to the popup's own dismiss listener. */
    public static void handleDismiss(Object listener) {
        if (listener != null) {
            ((PopupWindow.OnDismissListener) listener).onDismiss();
        }
    }
}
