// Stand-in for androidx.core (AutoScrollHelper): here only its ClampedScroller, the ramped scroll speed over time.
package androidx.core.widget;

public abstract class AutoScrollHelper {
    public static class ClampedScroller {
        /** Start time, stop time (-1 while running), time of the last delta, ramp-down length. */
        public long mStartTime;
        public long mStopTime = -1L;
        public long mDeltaTime;
        public long mEffectiveRampDown = 500L;
        /** The value when stopped, and the target velocity in pixels per ms. */
        public float mStopValue;
        public float mTargetVelocityY;

        /**
         * Ramps from 0 to 1 over 500 ms after the start, and back to 0 over mEffectiveRampDown ms
         * after a stop.
         */
        public float getValueAt(long now) {
            if (now < mStartTime) {
                return 0.0F;
            }
            if (mStopTime < 0L || now < mStopTime) {
                return Math.min(1.0F, (now - mStartTime) / 500.0F);
            }
            return mStopValue * (1.0F - Math.min(1.0F, (now - mStopTime) / (float) mEffectiveRampDown));
        }
    }
}
