// Stand-in for androidx.work: ConstraintProxyUpdateReceiver, which switches the constraint proxy receivers on or off.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import popup.DispatchTask;

public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    public static final String a = "WM-ConstrntProxyUpdtRecvr";

    /** Hands an update of the proxies to the switching job, which finishes the broadcast. */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("androidx.work.impl.background.systemalarm.UpdateProxies".equals(intent.getAction())) {
            new DispatchTask(null, intent, context, goAsync(), 1).run();
        }
    }
}
