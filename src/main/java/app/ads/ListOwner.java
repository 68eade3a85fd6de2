package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collections;

import hb.c0_2;

/**
 * The queue of actions that wait for a started activity. Each activity, once created, watches
 * hasPendingActions while it is started and runs the first action that waits.
 */
public final class ListOwner implements Application.ActivityLifecycleCallbacks {
    public static final ListOwner INSTANCE = new ListOwner();

    public final c0_2 pendingActions = h3.a_2.K(Collections.emptyList());
    public final PendingFlow hasPendingActions = new PendingFlow();

    /**
     * pendingActions seen as "is anything waiting"; UiCollector id 0 maps each list.
     */
    public final class PendingFlow {
        public Object a(hb.f_2 collector, na.d_2 continuation) {
            return pendingActions.collect(new UiCollector(collector, 0), continuation);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity owner = (AppCompatActivity) activity;
            da.a_2.E0(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new LifecycleWatchCoroutine(owner, this, null), 3);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
