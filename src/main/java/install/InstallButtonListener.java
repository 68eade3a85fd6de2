/*
 * Click handler whose behaviour depends on the action code fixed at construction. Code 0 navigates
 * with the open-file action through InstallNavigator, and any other value requests storage
 * permissions with request code 1 and then starts the install.
 */
package install;

import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.ads.InstallNavigator;

import com.hlupol.view.install.InstallActivity;

public final class InstallButtonListener implements View.OnClickListener {

    public final int action;
    public final InstallActivity activity;

    public InstallButtonListener(InstallActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                InstallNavigator.INSTANCE.navigate(
                        this.activity,
                        this.activity.getViewModel(),
                        InstallOpenFileAction.INSTANCE
                );
                return;
            default:
                // requestPermissions does not wait for the user's answer, so startInstall runs
                // straight after the request. An exception from either call shows a short toast
                // instead.
                try {
                    ActivityCompat.requestPermissions(
                            this.activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE"},
                            1
                    );
                    InstallActivity.startInstall(this.activity);
                } catch (Exception e) {
                    Toast.makeText(this.activity,
                            "Not have Permissions.", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
