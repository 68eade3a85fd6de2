// Stand-in for androidx.appcompat (ActionMenuPresenter): shows the overflow menu.
package androidx.appcompat.widget;

public class n_2 {
    public boolean overflowShown;

    /** Shows the overflow menu; false when it is already showing. */
    public boolean l() {
        boolean changed = !overflowShown;
        overflowShown = true;
        return changed;
    }
}
