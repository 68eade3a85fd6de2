// Stand-in for the DivKit library: a point in time of an expression.
package values;

import java.util.TimeZone;

public final class DateTime {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");
    public final long timestampMillis;

    public DateTime(long timestampMillis) { this.timestampMillis = timestampMillis; }
}
