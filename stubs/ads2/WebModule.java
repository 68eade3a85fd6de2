// Stand-in for the AdColony SDK: a module web view whose listeners go when it is destroyed.
package ads2;

import android.content.Context;

public class WebModule extends OmidMediaEvent {
    public WebModule(Context context, int moduleId, AdEvent2 message) {
        super(context, moduleId, message);
    }
}
