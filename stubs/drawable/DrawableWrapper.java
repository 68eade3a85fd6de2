// Stand-in for AndroidX appcompat: DrawableWrapperCompat, on the framework DrawableWrapper.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper extends android.graphics.drawable.DrawableWrapper {
    public DrawableWrapper(Drawable drawable) {
        super(drawable);
    }
}
