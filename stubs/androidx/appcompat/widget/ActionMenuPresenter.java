// Stand-in for androidx.appcompat (ActionMenuPresenter): shows the overflow menu.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public boolean overflowShown;

    /** Shows the overflow menu; false when it is already showing. */
    public boolean showOverflowMenu() {
        boolean changed = !overflowShown;
        overflowShown = true;
        return changed;
    }
}
