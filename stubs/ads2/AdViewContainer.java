// Stand-in for the AdColony SDK: an ad view's container with its listeners, web views and modules.
package ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class AdViewContainer extends FrameLayout {
    // message types and the listeners registered for them, index by index
    public final ArrayList<String> viewKeys = new ArrayList<>();
    public final ArrayList<ViewTask> viewRefs = new ArrayList<>();
    public final HashMap webViews = new HashMap();
    public final HashMap modules = new HashMap();
    public final HashMap sessions = new HashMap();
    public final HashMap pendingRequests = new HashMap();
    public final HashMap listeners = new HashMap();
    public final HashMap adViews = new HashMap();
    public final HashMap requests = new HashMap();
    public View adView;
    public View webView;
    public boolean destroyed;

    public AdViewContainer(Context context) {
        super(context);
    }
}
