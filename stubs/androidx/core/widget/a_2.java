// Stand-in for androidx.core (AutoScrollHelper.ClampedScroller): the ramped scroll speed over time.
package androidx.core.widget;

public class a_2 {
    /** Start time, stop time (-1 while running), time of the last delta, ramp-down length. */
    public long e;
    public long g = -1L;
    public long f;
    public long i = 500L;
    /** The value when stopped, and the target velocity in pixels per ms. */
    public float h;
    public float d;

    /** Ramps from 0 to 1 over 500 ms after the start, and back to 0 over i ms after a stop. */
    public float a(long now) {
        if (now < e) {
            return 0.0F;
        }
        if (g < 0L || now < g) {
            return Math.min(1.0F, (now - e) / 500.0F);
        }
        return h * (1.0F - Math.min(1.0F, (now - g) / (float) i));
    }
}
