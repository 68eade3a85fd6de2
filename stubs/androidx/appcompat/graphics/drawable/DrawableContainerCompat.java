// Stand-in for androidx.appcompat (appcompat-resources): DrawableContainerCompat, here a drawable whose alpha fades in over time.
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class DrawableContainerCompat extends Drawable {
    public final long fadeEnd;
    public final long fadeMs;
    public int alpha;

    public DrawableContainerCompat(long fadeMs) {
        this.fadeMs = fadeMs;
        this.fadeEnd = SystemClock.uptimeMillis() + fadeMs;
    }

    /** Advances the fade to now; with schedule set, asks for the next frame while it runs. */
    public void animate(boolean schedule) {
        long left = fadeEnd - SystemClock.uptimeMillis();
        alpha = left <= 0 ? 255 : (int) (255 * (fadeMs - left) / fadeMs);
        if (schedule && left > 0) {
            scheduleSelf(new androidx.activity.TypedRunnable(this, 1), SystemClock.uptimeMillis() + 16);
        }
    }

    @Override public void draw(Canvas canvas) { canvas.drawARGB(alpha, 0, 0, 0); }
    @Override public void setAlpha(int alpha) { this.alpha = alpha; }
    @Override public void setColorFilter(ColorFilter colorFilter) { }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
