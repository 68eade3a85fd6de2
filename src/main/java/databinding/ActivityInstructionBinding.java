package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_instruction: the root and the banner frame.
 */
public final class ActivityInstructionBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout ad;

    public ActivityInstructionBinding(ConstraintLayout rootView, FrameLayout ad) {
        this.rootView = rootView;
        this.ad = ad;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
