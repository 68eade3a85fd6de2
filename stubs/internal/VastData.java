// Stand-in for the Tapjoy SDK: a clickable region or button of an ad.
package internal;

import android.graphics.Rect;

public class VastData {
    public final Rect region;
    public final String value;
    public final boolean dismiss;
    public final String url;
    public final String redirectUrl;
    public final String adContent;
    public final ExtraFieldParser extraField;

    public VastData(Rect region, String value, boolean dismiss, String url, String redirectUrl, String adContent, ExtraFieldParser extraField) {
        this.region = region;
        this.value = value;
        this.dismiss = dismiss;
        this.url = url;
        this.redirectUrl = redirectUrl;
        this.adContent = adContent;
        this.extraField = extraField;
    }
}
