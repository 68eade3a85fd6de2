/*
 * Holds the install screen's views in final fields that the constructor sets once. startInstall
 * shows progressBar and disables installButton while the bundled pack is imported.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_install: banner frame, the install button and the import progress.
 */
public final class ActivityInstallBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout ad;
    /**
     * startInstall disables it while an import runs, so a second tap cannot start another import.
     */
    public final Button installButton;
    public final ProgressBar progressBar;

    public ActivityInstallBinding(ConstraintLayout rootView, FrameLayout ad, Button installButton, ProgressBar progressBar) {
        this.rootView = rootView;
        this.ad = ad;
        this.installButton = installButton;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
