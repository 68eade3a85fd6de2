package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.FlowCollector;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The queue of actions that wait for a started activity. Each activity, once created, watches
 * hasPendingActions while it is started and runs the first action that waits.
 */
public final class ListOwner implements Application.ActivityLifecycleCallbacks {
    public static final ListOwner INSTANCE = new ListOwner();

    public final MutableStateFlow<Object> pendingActions = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final PendingFlow hasPendingActions = new PendingFlow();

    /**
     * pendingActions seen as "is anything waiting"; UiCollector id 0 maps each list. The
     * continuation is typed Object, so that Kotlin callers see a plain call.
     */
    public final class PendingFlow {
        public Object collect(FlowCollector collector, Object continuation) {
            return pendingActions.collect(new UiCollector(collector, 0), (Continuation) continuation);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity owner = (AppCompatActivity) activity;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleWatchCoroutine(owner, this, null));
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
