// Stand-in for androidx.work: WorkConstraintsTracker, which tells whether tracked works' constraints hold.
package androidx.work.impl.constraints;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public class WorkConstraintsTracker {
    public final Context context;
    public final List<WorkSpec> tracked = new ArrayList<>();

    /**
     * The executor and callback are ignored, so no listener hears of constraint changes.
     */
    public WorkConstraintsTracker(Context context, Executor executor, Object callback) {
        this.context = context;
    }

    public void replace(Collection specs) {
        tracked.clear();
        tracked.addAll(specs);
    }

    /**
     * Only the network need is checked, where the library also checks battery and storage.
     */
    public boolean areAllConstraintsMet(String id) {
        for (WorkSpec spec : tracked) {
            if (spec.id.equals(id) && spec.requiresNetwork) {
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    return false;
                }
            }
        }
        return true;
    }
}
