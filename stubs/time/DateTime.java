// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a point in time with its time zone.
package time;

import java.util.TimeZone;

public class DateTime {
    public final long timestampMillis;
    public final TimeZone timeZone;

    public DateTime(long timestampMillis, TimeZone timeZone) {
        this.timestampMillis = timestampMillis;
        this.timeZone = timeZone;
    }
}
