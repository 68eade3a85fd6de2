// Stand-in for the ExoPlayer copy inside the AppLovin SDK: SlowMotionData.
package com.applovin.exoplayer2.g.f;

public class c_2 {
    public static class a_2 {
        public final long startTimeMs;
        public final long endTimeMs;

        public a_2(long startTimeMs, long endTimeMs) {
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
        }

        // Segments are ordered by start, then by end.
        public static int e(a_2 a, a_2 b) {
            int c = Long.compare(a.startTimeMs, b.startTimeMs);
            return c != 0 ? c : Long.compare(a.endTimeMs, b.endTimeMs);
        }
    }
}
