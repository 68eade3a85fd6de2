// Stand-in for the AdColony SDK: the "aurora" loading module web view.
package ads2;

import android.content.Context;
import android.view.View;

public class AdLoadingView extends PageLoadHandler {
    public AdLoadingView(Context context, int moduleId, AdEvent2 message) {
        super(context, moduleId, message);
    }

    public static void hide(AdLoadingView view) {
        view.setVisibility(View.GONE);
    }
}
