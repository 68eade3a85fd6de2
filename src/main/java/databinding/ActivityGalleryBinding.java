/*
 * Holds the views of the gallery layout in final fields that the constructor sets once. getRoot
 * returns the layout root, which the gallery activity passes to setContentView.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_gallery: banner frame, next and previous buttons and the picture.
 */
public final class ActivityGalleryBinding {
    public final ConstraintLayout rootView;
    /**
     * Passed to the banner container's show, which puts a banner view into it.
     */
    public final FrameLayout ad;
    public final Button nextButton;
    public final Button prevButton;
    public final ImageView imageView;

    public ActivityGalleryBinding(ConstraintLayout rootView, FrameLayout ad, Button nextButton, Button prevButton, ImageView imageView) {
        this.rootView = rootView;
        this.ad = ad;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.imageView = imageView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
