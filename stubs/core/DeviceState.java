// Stand-in for the OMID SDK: the device UI mode manager.
package core;

import android.app.UiModeManager;

public class DeviceState {
    public static UiModeManager uiModeManager;
}
