// Stand-in for the AdColony SDK: a module web view whose info is filled when its page finishes.
package ads2;

import android.content.Context;

public class PageFinishTask extends OmidMediaEvent {
    public PageFinishTask(Context context, int moduleId, AdEvent2 message) {
        super(context, moduleId, message);
    }
}
