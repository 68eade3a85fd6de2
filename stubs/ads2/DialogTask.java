// Stand-in for the AdColony SDK: the alert dialog on screen.
package ads2;

import android.app.AlertDialog;

public class DialogTask {
    public boolean shown;
    public AlertDialog dialog;
}
