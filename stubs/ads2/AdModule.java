// Stand-in for the AdColony SDK: a module web view with a close area, restored ads and its own teardown.
package ads2;

import android.content.Context;
import android.view.View;

public class AdModule extends PageLoadHandler {
    // With the fallback on, a launch response may not disable the SDK.
    public static boolean fallbackEnabled;
    public View closeButton;
    public float density;
    public boolean destroyed;

    public AdModule(Context context, int moduleId, AdEvent2 message, AdContainer container) {
        super(context, moduleId, message);
        this.container = container;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void destroy() {
        if (container != null) {
            container.removeView(this);
        }
        super.destroy();
    }
}
