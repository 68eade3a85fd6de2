// Stand-in for the AdColony SDK: a module web view made by a "Module.create"-style message.
package ads2;

import android.content.Context;

public class PageLoadHandler extends OmidMediaEvent {
    public static int moduleCount;

    public PageLoadHandler(Context context, int moduleId, AdEvent2 message) {
        super(context, moduleId, message);
        moduleCount++;
    }
}
