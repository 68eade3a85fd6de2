/*
 * Holds the launcher screen's views: the start button, whose click opens the install screen
 * through the navigator, and the splash include, which covers the screen until the two-second
 * timer hides it.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.IncludeBinding;

/**
 * View binding of activity_main: the start button and the splash include.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final IncludeBinding includeSplash;

    public ActivityMainBinding(ConstraintLayout rootView, Button button, IncludeBinding includeSplash) {
        this.rootView = rootView;
        this.button = button;
        this.includeSplash = includeSplash;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
