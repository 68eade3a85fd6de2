// Stand-in for OMID (Omid.activate): turns the SDK on for an application context.
package omid;

import android.content.Context;

public class OmidActivation {
    public static final OmidActivation instance = new OmidActivation();
    public boolean active;

    public void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }
}
