// Stand-in for the AdColony SDK: shows the controller's alert dialogs.
package ads2;

import android.app.AlertDialog;

import core.AdColonyCore;

public class DialogPresenter {
    public AdEvent2 pendingEvent;
    public final DialogTask task = new DialogTask();

    /** Builds the dialog of the message and shows it on the UI thread. */
    public void show(AdEvent2 event) {
        EventParams p = event.params;
        AlertDialog.Builder builder = new AlertDialog.Builder(AdColonyCore.context)
                .setTitle(p.getString("title")).setMessage(p.getString("message"))
                .setPositiveButton(p.getString("positive"), null);
        AdThreadPool.post(new BridgeTask(16, task, builder));
    }
}
