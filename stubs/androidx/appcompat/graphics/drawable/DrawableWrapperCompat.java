// Stand-in for androidx.appcompat (appcompat-resources): DrawableWrapperCompat, here on the framework DrawableWrapper.
package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.Drawable;

public abstract class DrawableWrapperCompat extends android.graphics.drawable.DrawableWrapper {
    public DrawableWrapperCompat(Drawable drawable) {
        super(drawable);
    }
}
