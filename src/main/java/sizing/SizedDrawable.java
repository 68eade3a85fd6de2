/*
 * Only the intrinsic size queries are replaced, returning the constructor values as given, while
 * drawing and every other call go to the wrapped drawable through DrawableWrapperCompat. Under the
 * Drawable convention, a value of -1 passed here means no intrinsic size.
 */
package sizing;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/** Wraps a drawable and reports a fixed intrinsic size. */
public final class SizedDrawable extends DrawableWrapperCompat {
    public final int height;
    public final int width;

    public SizedDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }
}
