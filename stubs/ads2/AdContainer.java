// Stand-in for the AdColony SDK: the native container of one ad session's views.
package ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;

public class AdContainer extends FrameLayout {
    public final Context context;
    public final String adSessionId;
    public int id;
    public int width;
    public int height;
    public int moduleId;
    public boolean viewabilityEnabled;
    public boolean interstitial;
    public boolean fullScreen;
    public boolean isSessionOwner;
    public HashMap strings;
    public HashMap booleans;
    public HashMap modules;
    public HashMap ints;
    public HashMap floats;
    public HashMap objects;
    public HashMap views;
    public ArrayList<ViewTask> tasks;
    public ArrayList<String> eventNames;
    public VideoView videoView;
    public OmidSession omidManager;
    public View friendlyObstruction;

    public AdContainer(Context context, String adSessionId) {
        super(context);
        this.context = context;
        this.adSessionId = adSessionId;
    }

    /** The controller's id of this container. */
    @Override
    public int getId() {
        return id;
    }

    /** Records a view shown over the ad (e.g. a web view) with its purpose. */
    public void attachModule(OmidMediaEvent module, modules.ModuleKind kind) {
        friendlyObstruction = module;
    }
}
