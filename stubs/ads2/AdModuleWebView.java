// Stand-in for the AdColony SDK: a web view that runs one of the controller's JavaScript modules.
package ads2;

import android.content.Context;

public class AdModuleWebView extends AdWebView {
    public AdModuleWebView(Context context, int moduleId, AdEvent2 message) {
        super(context, moduleId, message);
    }
}
