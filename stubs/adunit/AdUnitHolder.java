// Stand-in for the Tapjoy SDK: a placement with its ad unit (TJCorePlacement).
package adunit;

import android.content.Context;

import app.media.AdRequestParams;
import app.media.AdSession;

public class AdUnitHolder {
    public AdSession options;
    public Context context;
    public AdRequestParams placement;
    public boolean preRendered;
    public boolean contentReady;

    public void onLoaded() {
        contentReady = true;
    }
}
