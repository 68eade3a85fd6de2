// Stand-in for the AdColony SDK (shrunk name): a countdown from a timeout in ms.
package androidx.emoji2.text;

import android.os.SystemClock;

public class w_2 {
    public final long b;
    private final long end;

    public w_2(long timeoutMs) {
        b = timeoutMs;
        end = SystemClock.elapsedRealtime() + timeoutMs;
    }

    /** The time left, never below 0. */
    public long a() {
        return Math.max(0L, end - SystemClock.elapsedRealtime());
    }
}
