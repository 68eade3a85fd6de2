/*
 * Runs one of many small jobs, picked by an integer kind. Each job is fed up to three untyped
 * slots whose meaning depends on that kind. Callers build an instance with the kind and its
 * objects and hand it to a thread, executor or Handler. run() then casts the slots to what that
 * kind expects and does the work. Some jobs chain further tasks: kind 2 runs a Callable and posts
 * a kind-1 task back onto a Handler, and kind 8 posts its encoded payload in a BridgeTask through
 * AdThreadPool. Because slots are cast per kind, a kind paired with the wrong objects fails with
 * ClassCastException only when it runs, not when it is built.
 */
package tasks;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.b0_2;
import androidx.core.graphics.ResourcesCallbackAdapter;
import androidx.core.util.Consumer;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.ListenableWorker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.tapjoy.TJPlacement;

import batching.SignalBatch;

import ads2.AdThreadPool;
import ads2.AdSessionRegistry;
import ads2.Session;
import ads2.DeviceInfo;
import ads2.AdLoadingView;
import ads2.AdSetup;
import ads2.EventParams;
import ads2.AdHostContext;
import ads2.BridgeTask;
import ads2.AdEvent2;
import ads2.AdCharsets;
import ads2.AdCounter;
import ads2.AdListRegistry;
import ads2.TaggedValue;
import ads2.DbConnectionPool;
import ads2.AdContainer;
import ads2.EventListener;
import ads2.PageLoadHandler;
import ads2.OmidSession;
import ads2.WaitTask;
import ads2.AdSession2;
import ads2.DurationTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import slider.SliderView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import app.media.ViewUtils;

import core.AdColonyCore;
import core.PlacementHost;
import core.PlacementEvent;
import core.MethodInvoker;
import core.SignalResult;
import core.PlacementRequestListener;
import core.ExtraFieldParser;

import org.json.JSONArray;
import org.json.JSONObject;

import config.AdConfig;

import app.network.AdAdapter;
import mediation.MediationCallbackRouter;
import view.reporting.TaggedReporter;
import control.ScopeController;
import provider.BaseProvider;
import web.Logger;
import concurrency.CoroutineUtils;
import pending.PendingResult;
import adapters.TapjoyPlacementHolder;
import touch.TouchBridge;
import drawing.PreDrawRequest;
import drawing.PreDrawListener;
import signals.SignalCallback;
import registration.RegistrationHost;
import listeners.ListenerHost;
import scopes.ScopeHolder;
import widgets.SliderHost;
import errors.SliderErrors;

/**
 * All fields are final and set only by a constructor, so one instance does the same job with the
 * same objects every time it runs.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): 0 through 27 have their own branches except 7, and 7 or any
     * other unlisted value falls to the slider tick check.
     */
    public final int kind;
    /**
     * Most branches read this as the object acted on, but kind 8 reads it as the Session and kind
     * 11 as the event type string.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    // The leading argument goes to the third slot, the next two to the first and second.
    public DispatchTask(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 8 builds one JSON payload, strips its empty values, encodes it and posts it. The
     * payload is made from the restore list, selected device fields, both lookup results, a
     * duration entry and the session's extra params.
     */
    private void sendSignals() {
        Session session = (Session) first;
        AdCounter counter = (AdCounter) second;
        long entryTime = session.entryTime;
        ExecutorService pool = AdSetup.executor;
        DeviceInfo deviceInfo = session.getDeviceInfo();
        EventParams storageParams = session.getRestoreStore().params;
        ThreadPoolExecutor executor = AdThreadPool.executor;
        storageParams.selectKeys(new String[]{"ads_to_restore"});
        EventParams deviceParams = deviceInfo.getParams();
        deviceParams.selectKeys(new String[]{"data_path", "media_path", "temp_storage_path", "device_api", "display_dpi", "mac_address", "memory_class", "memory_used_mb", "model", "arch", "timezone_ietf", "timezone_gmt_m", "timezone_dst_m", "density", "dark_mode", "launch_metadata"});
        // The restore and device params always come first in the merge list, and later entries are
        // appended in the order below.
        List<EventParams> itemsList = Arrays.asList(storageParams, deviceParams);
        ArrayList<EventParams> allParamsList = new ArrayList<>(itemsList);
        if (entryTime > 0) {
            // Gathers WaitTask and DurationTask jobs for anything not ready yet. If everything is
            // already available, the pending list stays empty and nothing is collected.
            SignalBatch taskList = new SignalBatch(1);
            // A finished lookup is read at once. An unfinished one is queued as a WaitTask with
            // the entry time, index 0 for the primary lookup and 1 for the secondary.
            if (deviceInfo.primaryLookup.done) {
                allParamsList.add(deviceInfo.getPrimaryParams());
            } else {
                taskList.add(new WaitTask(deviceInfo, entryTime, 0));
            }
            if (deviceInfo.secondaryLookup.done) {
                allParamsList.add(deviceInfo.getSecondaryParams());
            } else {
                taskList.add(new WaitTask(deviceInfo, entryTime, 1));
            }
            // With deferDuration, the duration entry comes from a DurationTask. Otherwise
            // durationParams(-1L) is added straight away.
            if (session.deferDuration) {
                taskList.add(new DurationTask(entryTime));
            } else {
                allParamsList.add(AdSetup.durationParams(-1L));
            }
            // collect() runs only when at least one task was queued, and its results are appended
            // after the params that were already ready.
            if (!((List) taskList.pending).isEmpty()) {
                allParamsList.addAll(taskList.collect());
            }
        } else {
            // A non-positive entry time means nothing is awaited. Both lookups and the -1 duration
            // are read directly, whether or not the lookups have finished.
            allParamsList.add(deviceInfo.getPrimaryParams());
            allParamsList.add(deviceInfo.getSecondaryParams());
            allParamsList.add(AdSetup.durationParams(-1L));
        }
        // Extra params are always the last entry before merging.
        allParamsList.add(session.extraParams);
        EventParams[] allParamsArray = new EventParams[allParamsList.size()];
        EventParams combinedParams = ViewUtils.merge(allParamsList.toArray(allParamsArray));
        // The counter is raised before it is written, so the first payload from a fresh counter
        // carries signals_count 1.
        counter.count = counter.count + 1;
        ViewUtils.putInt(counter.count, combinedParams, "signals_count");
        Context context = AdColonyCore.context;
        // device_audio is false when no core context is set. Otherwise it is hasAudio for that
        // context's audio manager.
        ViewUtils.putBoolean(combinedParams, "device_audio", context != null && AdThreadPool.hasAudio(AdThreadPool.getAudioManager(context)));
        // Drop null, empty and blank entries before encoding.
        synchronized (combinedParams.json) {
            // Keys are removed through the iterator so the walk is not broken. For example,
            // {"a":"","b":[],"c":1} is left as {"c":1}.
            Iterator<String> keys = combinedParams.json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = combinedParams.opt(key);
                // Only the exact empty string counts as blank. A string of spaces or a numeric
                // zero is kept.
                if (value == null || (value instanceof JSONArray && ((JSONArray) value).length() == 0) || ((value instanceof JSONObject && ((JSONObject) value).length() == 0) || value.equals(""))) {
                    keys.remove();
                }
            }
        }
        String paramsString = combinedParams.toString();
        byte[] paramsBytes = paramsString.getBytes(AdCharsets.charset);
        // customEncoding selects AdSetup.encode. Otherwise flag 0 is Base64 DEFAULT, which breaks
        // the output into lines of 76 characters.
        String encodedData = session.customEncoding ? AdSetup.encode(paramsBytes) : Base64.encodeToString(paramsBytes, 0);
        // The encoded string leaves in a kind-1 BridgeTask posted through AdThreadPool, together
        // with this task.
        AdThreadPool.post(new BridgeTask(1, this, encodedData));
    }

    /**
     * Kind 11 delivers the params in second, wrapped as one AdEvent2, to every listener registered
     * under the type in first, on the calling thread.
     */
    private void dispatchCallbacks() {
        AdListRegistry registry = (AdListRegistry) third;
        ArrayList<EventListener> callbacksClone;
        synchronized (registry.listeners) {
            String eventType = (String) first;
            ArrayList<EventListener> callbacks = (ArrayList<EventListener>) registry.listeners.get(eventType);
            // If no list is registered for the type, no event object is built.
            if (callbacks == null) {
                return;
            }
            // Listeners run on a copy outside the lock. They can therefore change the registry
            // during delivery without a ConcurrentModificationException, and the lock is not held
            // while they run.
            callbacksClone = new ArrayList<>(callbacks);
        }
        AdEvent2 adEvent = new AdEvent2((EventParams) second);
        for (EventListener listener : callbacksClone) {
            // A listener's RuntimeException is logged and printed, then delivery moves on to the
            // next listener.
            try {
                listener.onEvent(adEvent);
            } catch (RuntimeException re) {
                TaggedValue msg = new TaggedValue(2);
                ((StringBuilder) msg.payload).append(re.toString());
                String msgStr = ((StringBuilder) msg.payload).toString();
                AdColonyCore.get().getLogger().log(0, 0, msgStr, true);
                re.printStackTrace();
            }
        }
    }

    /**
     * Kind 13 inserts the ContentValues from second into the table named by first. It holds the
     * pool's monitor so inserts through the same pool object do not overlap.
     */
    private void persistValues() {
        DbConnectionPool pool = (DbConnectionPool) third;
        synchronized (pool) {
            String tableName = (String) first;
            ContentValues values = (ContentValues) second;
            ViewUtils.insert(tableName, values, pool.database);
        }
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        Object subject = first;
        switch (taskKind) {
            case 0:
                // Kind 0 forwards the loaded Typeface to the adapter's provider, and does nothing
                // when that provider is null.
                ResourcesCallbackAdapter fontHolder = (ResourcesCallbackAdapter) subject;
                Typeface typeface = (Typeface) second;
                BaseProvider fontProvider = (BaseProvider) fontHolder.provider;
                if (fontProvider != null) {
                    fontProvider.onTypefaceLoaded(typeface);
                }
                return;
            // Kind 1 passes second to the Consumer in first. This is the follow-up that kind 2
            // posts.
            case 1:
                ((Consumer) subject).accept(second);
                return;
            // Kind 2 runs the Callable on the current thread, then hands its result to the
            // Consumer on the Handler in third.
            case 2:
                Object result = null;
                try {
                    result = ((Callable) subject).call();
                } catch (Exception e) {
                }
                // If call() threw, the result stays null and the consumer still receives it. The
                // follow-up uses the third-first-second constructor, so the callback lands in
                // first and the result in second, as kind 1 expects.
                Consumer callback = (Consumer) second;
                ((Handler) third).post(new DispatchTask(this, callback, result, 1));
                return;
            // Kind 3 tells an ExecutionListener the outcome for the work id in second, read from
            // the pending result in third.
            case 3:
                // If get() is interrupted or fails, the default of true is reported.
                boolean booleanValue = true;
                try {
                    booleanValue = ((Boolean) ((PendingResult) third).get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((ExecutionListener) subject).onExecuted((String) second, booleanValue);
                return;
            // Kind 4 waits on the pending result in first, then starts the worker and links the
            // completer to the worker's future. Any throwable, including one from the wait, goes
            // to the completer instead.
            case 4:
                Object completer = second;
                Object wrapper = third;
                try {
                    ((PendingResult) subject).get();
                    androidx.work.Logger.get().debug(WorkerWrapper.TAG, String.format("Starting work for %s", ((WorkerWrapper) wrapper).workSpec.workerClassName));
                    ((WorkerWrapper) wrapper).future = ((WorkerWrapper) wrapper).worker.startWork();
                    ((SettableFuture) completer).setFuture(((WorkerWrapper) wrapper).future);
                    return;
                } catch (Throwable th) {
                    ((SettableFuture) completer).setException(th);
                    return;
                }
            // Kind 5 reads the worker's result into the wrapper. finish() runs in every case.
            case 5:
                Object workName = second;
                Object resultWrapper = third;
                try {
                    try {
                        ListenableWorker.Result workResult = (ListenableWorker.Result) ((SettableFuture) subject).get();
                        // A null result is logged as a failure and leaves the wrapper's result as
                        // it was. Cancellation and other failures are logged under the work name
                        // in second.
                        if (workResult == null) {
                            androidx.work.Logger.get().error(WorkerWrapper.TAG, String.format("%s returned a null result. Treating it as a failure.", ((WorkerWrapper) resultWrapper).workSpec.workerClassName));
                        } else {
                            androidx.work.Logger.get().debug(WorkerWrapper.TAG, String.format("%s returned a %s result.", ((WorkerWrapper) resultWrapper).workSpec.workerClassName, workResult));
                            ((WorkerWrapper) resultWrapper).result = workResult;
                        }
                    } catch (CancellationException e) {
                        androidx.work.Logger.get().info(WorkerWrapper.TAG, String.format("%s was cancelled", (String) workName), e);
                    } catch (InterruptedException | ExecutionException e) {
                        androidx.work.Logger.get().error(WorkerWrapper.TAG, String.format("%s failed because it threw an exception/error", (String) workName), e);
                    }
                } finally {
                    ((WorkerWrapper) resultWrapper).finish();
                }
                return;
            // Kind 6 looks up the spec for the work id. If it has constraints, the spec is
            // recorded and the tracker is given the whole constrained list under the dispatcher's
            // lock. An unknown id or an unconstrained spec changes nothing.
            case 6:
                String workId = (String) second;
                WorkSpec spec = ((WorkDatabase) subject).n().h(workId);
                if (spec != null && spec.hasConstraints()) {
                    Object lock = ((SystemForegroundDispatcher) third).lock;
                    synchronized (lock) {
                        ((SystemForegroundDispatcher) third).specsById.put(workId, spec);
                        ((SystemForegroundDispatcher) third).constrainedSpecs.add(spec);
                        ((SystemForegroundDispatcher) third).tracker.replace(((SystemForegroundDispatcher) third).constrainedSpecs);
                    }
                    return;
                }
                return;
            // Kind 7 asks the manager's processor to start the work id in second, with the object
            // in third.
            case 7:
                String workIdToStart = (String) second;
                androidx.appcompat.app.c_2 extras = (androidx.appcompat.app.c_2) third;
                ((WorkManagerImpl) subject).processor.startWork(workIdToStart, extras);
                return;
            case 8:
                sendSignals();
                return;
            // Kind 9 tears down a session. With an AdHostContext it only sends a message for the
            // id. Otherwise it detaches the session from its provider, destroys it, drops it from
            // the store by id and clears the showing flag.
            case 9:
                Context hostContext = AdColonyCore.context;
                if (hostContext instanceof AdHostContext) {
                    AdSessionRegistry holder = (AdSessionRegistry) subject;
                    EventParams event = new EventParams();
                    String id = (String) second;
                    AdSessionRegistry.sendMessage(hostContext, event, id);
                } else {
                    AdSession2 adSession = (AdSession2) third;
                    BaseProvider sessionProvider = adSession.provider;
                    if (sessionProvider != null) {
                        sessionProvider.removeSession(adSession);
                        // The provider is cleared after removal, so a later teardown skips
                        // removeSession.
                        adSession.provider = null;
                    }
                    adSession.destroy();
                    ((ConcurrentHashMap) AdColonyCore.get().getSessionStore().sessions).remove(adSession.id);
                    AdColonyCore.get().showing = false;
                }
                // In both branches, a container still attached to the session is then removed from
                // the registry in first and cleared.
                AdSession2 currentSession = (AdSession2) third;
                AdContainer container = currentSession.container;
                if (container != null) {
                    ((AdSessionRegistry) subject).removeContainer(container);
                    currentSession.container = null;
                    return;
                }
                return;
            // Kind 10 is also built by the typed constructor. It copies ids from the loaded event,
            // starts the measurement session if there is one, and reports the session to the
            // provider in third.
            case 10:
                AdEvent2 event2 = (AdEvent2) subject;
                EventParams params = event2.params;
                AdSession2 loadedSession = (AdSession2) second;
                // The OmidSession is created only once per session, and only when the event
                // carries a non-empty iab object.
                if (loadedSession.omidSession == null) {
                    EventParams iabParams = params.optObject("iab");
                    if (!iabParams.isEmpty()) {
                        loadedSession.omidSession = new OmidSession(iabParams, loadedSession.id);
                    }
                }
                loadedSession.adId = params.optString("ad_id");
                params.optString("creative_id");
                loadedSession.viewFilter = params.optString("view_network_pass_filter");
                OmidSession mediaEvents = loadedSession.omidSession;
                // start is skipped when state is 2. An IllegalArgumentException from start is
                // logged and loading still goes on.
                if (mediaEvents != null && mediaEvents.state != 2) {
                    try {
                        mediaEvents.start(null);
                    } catch (IllegalArgumentException e) {
                        TaggedValue msg = com.applovin.exoplayer2.e.e.g_2.e(2, "IllegalArgumentException when creating omid session");
                        com.applovin.exoplayer2.e.e.g_2.n(0, 0, ((StringBuilder) msg.payload).toString(), true);
                    }
                }
                BaseProvider container2 = (BaseProvider) third;
                container2.onSessionLoaded(loadedSession);
                return;
            case 11:
                dispatchCallbacks();
                return;
            // Kind 12 builds a module with the next id from the list registry, loads it and stores
            // it in the session's modules by its id.
            case 12:
                Context applicationContext = ((Context) subject).getApplicationContext();
                AdEvent2 event3 = (AdEvent2) second;
                int moduleCount = PageLoadHandler.moduleCount;
                AdListRegistry holder2 = AdColonyCore.get().getListRegistry();
                // Ids come from the shared registry counter, so two kind-12 runs in a row get ids
                // such as 5 and then 6.
                int num = holder2.nextModuleId;
                holder2.nextModuleId = num + 1;
                PageLoadHandler loader;
                // Type "aurora" selects AdLoadingView. Any other type, or a missing one, gets a
                // plain PageLoadHandler.
                if (Intrinsics.areEqual(event3.params.optString("type"), "aurora")) {
                    loader = new AdLoadingView(applicationContext, num, event3);
                } else {
                    loader = new PageLoadHandler(applicationContext, num, event3);
                }
                loader.load();
                ((Session) third).modules.put(loader.getModuleId(), loader);
                return;
            case 13:
                persistValues();
                return;
            // Kind 14 drops the placement from the holder map and logs a code-105 AdError built
            // from the message in second. It reports a failed show only when a rewarded callback
            // is set.
            case 14:
                TJPlacement tJPlacement = (TJPlacement) subject;
                TapjoyPlacementHolder.placements.remove(tJPlacement.a());
                AdError adError = new AdError(105, (String) second, "com.google.ads.mediation.tapjoy");
                Log.w("TapjoyMediationAdapter", adError.getMessage());
                TapjoyPlacementHolder placementHolder = (TapjoyPlacementHolder) third;
                MediationRewardedAdCallback rewardedAdCallback = placementHolder.rewardedCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdFailedToShow(adError);
                    return;
                }
                return;
            case 15:
                View view = (View) second;
                if (view != null) {
                    TouchBridge touchBridge = (TouchBridge) third;
                    touchBridge.getClass();
                    return;
                }
                return;
            case 16:
                WebView webView = (WebView) subject;
                String url = (String) second;
                webView.loadUrl(url);
                return;
            // Kind 17 loads the script in second into the WebView. The getClass() call throws
            // NullPointerException when third is null, before anything is loaded.
            case 17:
                WebView webView2 = (WebView) subject;
                String script = (String) second;
                Logger logger = (Logger) third;
                logger.getClass();
                Logger.loadScript(webView2, script);
                return;
            // Kind 18 centers the view in the host's parent group unless the parent is gone or
            // already holds the view. It then installs a pre-draw listener.
            case 18:
                b0_2 bannerHost = (b0_2) third;
                WeakReference parentRef = (WeakReference) bannerHost.e_3;
                ViewGroup viewGroup = (ViewGroup) parentRef.get();
                if (viewGroup != null && viewGroup.indexOfChild((View) subject) == -1) {
                    View nativeView = (View) subject;
                    // -2 is WRAP_CONTENT and rule 13 is CENTER_IN_PARENT. Visibility 0 is VISIBLE,
                    // for both the group and the view.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    layoutParams.addRule(13);
                    viewGroup.addView(nativeView, layoutParams);
                    viewGroup.setVisibility(0);
                    nativeView.setVisibility(0);
                }
                // The pre-draw listener is added even when the view was not attached here, so each
                // run of this task registers another listener.
                PreDrawRequest request = (PreDrawRequest) second;
                ((View) subject).getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(bannerHost, (View) subject, request));
                return;
            // Kind 19 sends a code-0 PlacementEvent for the name in first, but only when a
            // listener is given. getClass() throws if the host has no adapter.
            case 19:
                AdAdapter connector = ((PlacementHost) third).adapter;
                String name = (String) subject;
                PlacementRequestListener listener = (PlacementRequestListener) second;
                connector.getClass();
                if (listener != null) {
                    PlacementEvent placementEvent = new PlacementEvent(name, 0);
                    ((ExtraFieldParser) listener).handle(placementEvent);
                    return;
                }
                return;
            // Kind 20 invokes the Method in first on the invoker's target with the argument array
            // in second. Reflective failures go to CoroutineUtils.rethrow, and the throw null
            // after it is reached only if rethrow returns.
            case 20:
                try {
                    ((Method) subject).invoke(((MethodInvoker) third).target, (Object[]) second);
                    return;
                } catch (IllegalArgumentException e) {
                    CoroutineUtils.rethrow(e);
                    throw null;
                } catch (IllegalAccessException e) {
                    CoroutineUtils.rethrow(e);
                    throw null;
                } catch (InvocationTargetException e) {
                    CoroutineUtils.rethrow(e);
                    throw null;
                }
            // Kind 21 turns a non-empty signals map into a JSON string for the callback, so {k=v}
            // is reported as {"k":"v"}. With no signals, an error message becomes a failure, and a
            // null message reports success with an empty string.
            case 21:
                SignalResult signalResult = (SignalResult) second;
                Map signals = (Map) signalResult.signals;
                if (signals.size() > 0) {
                    JSONObject jSONObject = new JSONObject(signals);
                    String jSONObject2 = jSONObject.toString();
                    ((SignalCallback) subject).onSignalsCollected(jSONObject2);
                    return;
                } else {
                    String signalsStr = (String) signalResult.errorMessage;
                    if (signalsStr == null) {
                        ((SignalCallback) subject).onSignalsCollected("");
                        return;
                    } else {
                        ((SignalCallback) subject).onSignalsCollectionFailed(signalsStr);
                        return;
                    }
                }
            // Kinds 22 to 25 wrap this task in a router or reporter with a fixed tag (6, 8, 9 and
            // 8) and register it with the host in first.
            case 22:
                MediationCallbackRouter mediationCallbackRouter = new MediationCallbackRouter(this, 6);
                ((RegistrationHost) subject).register(mediationCallbackRouter);
                return;
            case 23:
                TaggedReporter reporter = new TaggedReporter(this, 8);
                ((RegistrationHost) subject).register(reporter);
                return;
            case 24:
                TaggedReporter millisecondsLoaded = new TaggedReporter(this, 9);
                ((ListenerHost) subject).addListener(millisecondsLoaded);
                return;
            case 25:
                MediationCallbackRouter router = new MediationCallbackRouter(this, 8);
                ((ListenerHost) subject).addListener(router);
                return;
            // Kind 26 binds the scope controller in third to the id of the config in second.
            case 26:
                ScopeHolder scopeHolder = (ScopeHolder) subject;
                AdConfig config = (AdConfig) second;
                String configId = config.id;
                scopeHolder.bind((ScopeController) third, configId);
                return;
            // Kind 27 passes the view's current width to the function. Before the view is laid out
            // this width is 0.
            case 27:
                Function1 action = (Function1) second;
                int width = ((View) third).getWidth();
                action.invoke(Integer.valueOf(width));
                return;
            // Records one overlap error when the widest tick drawable, multiplied by the value
            // range, is wider than the slider.
            default:
                SliderView slider = (SliderView) second;
                if (slider.getActiveTickMarkDrawable() != null || slider.getInactiveTickMarkDrawable() != null) {
                    // For example, values 0 to 10 give a range of 10, and 24-pixel ticks give 240.
                    // That flags overlap on a slider 200 pixels wide.
                    float range = slider.getMaxValue() - slider.getMinValue();
                    Drawable activeTickMarkDrawable = slider.getActiveTickMarkDrawable();
                    int intrinsicWidth = 0;
                    int intrinsicWidth2 = activeTickMarkDrawable == null ? 0 : activeTickMarkDrawable.getIntrinsicWidth();
                    Drawable inactiveTickMarkDrawable = slider.getInactiveTickMarkDrawable();
                    if (inactiveTickMarkDrawable != null) {
                        intrinsicWidth = inactiveTickMarkDrawable.getIntrinsicWidth();
                    }
                    // Report overlapping ticks once per error collector.
                    if (((float) Math.max(intrinsicWidth2, intrinsicWidth)) * range > ((float) slider.getWidth())) {
                        SliderHost host = (SliderHost) third;
                        SliderErrors collector = host.errorCollector;
                        if (collector != null) {
                            List<Throwable> exceptions = collector.errors;
                            // Matching is by exact message text. An error with any other message
                            // does not stop the overlap error from being added.
                            Iterator<Throwable> it = exceptions.listIterator();
                            boolean overlap = false;
                            while (it.hasNext()) {
                                String msg2 = it.next().getMessage();
                                boolean overlap2 = Intrinsics.areEqual(msg2, "Slider ticks overlap each other.");
                                if (overlap2) {
                                    overlap = true;
                                }
                            }
                            if (!overlap) {
                                SliderErrors errors = host.errorCollector;
                                if (errors != null) {
                                    Throwable errorMsg = new Throwable("Slider ticks overlap each other.");
                                    errors.add(errorMsg);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // The trailing int only selects this overload; the arguments keep their order.
    public DispatchTask(Object first, Object second, Object third, int kind, int overload) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Typed constructor for kind 10: the event, session and provider map straight onto first,
     * second and third.
     */
    public DispatchTask(AdEvent2 event, AdSession2 session, BaseProvider provider) {
        this.kind = 10;
        this.first = event;
        this.second = session;
        this.third = provider;
    }
}
