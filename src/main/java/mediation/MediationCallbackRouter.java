/*
 * One class implements many unrelated callback interfaces by storing an untyped target and an int
 * kind. Each callback method casts target to the type it needs, so a method only works on an
 * instance whose constructor supplied that type; any other pairing throws ClassCastException. Only
 * prerender and the no-argument onAdLoaded read kind to pick a branch. The int constructor also
 * uses it to choose between a map target and a connection pool. Most other constructors just
 * record a fixed kind, and several methods delegate straight to target.
 */
package mediation;

import adload.AdLoadCallback;

import adunit.AdUnitHolder;
import app.media.AdSession;
import appset.AppSetIdCallback;
import app.media.EventWorker;
import adunit.LoadListener;
import adunit.LoadRequest;
import adunit.MainThreadRunner;
import app.media.AdRequestParams;
import app.media.PlacementLogger;
import adunit.PreRenderCounter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cache.AdCache;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.vungle.ads.g0_2;
import com.vungle.ads.x2_2;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Zj;
import com.yandex.metrica.impl.ob.ak;
import com.yandex.metrica.impl.ob.uj;
import com.yandex.mobile.ads.impl.ah0;
import com.yandex.mobile.ads.impl.fh0;
import com.yandex.mobile.ads.impl.yg0;
import com.yandex.mobile.ads.mediation.interstitial.MyTargetInterstitialAdapter;

import component.HostComponent;

import content.ContentItem;

import flags.DebugFlags;
import flags.StateCallback;

import http.BodyConverter;
import http.CancellableFuture;
import http.RemoteCall;
import http.ResultAdapter;
import http.ResultCallback;

import interstitial.InterstitialAd;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import metrics.MetricsConstants;

import net.ResponsePayload;

import pages.ItemNavigator;
import pages.PageEntry;
import pages.PagerScreen;

import tasks.DispatchTask;

import pool.IdleConnectionPool;

import view.reporting.TaggedReporter;

import rewarded.RewardedAd;
import rewarded.RewardedAdSession;

import tabs.Tab;
import tabs.TabCallback;
import tabs.TabItem;
import tabs.TabSelectionListener;
import tabs.TabStrip;

import tasks.TaskScheduler;

import app.util.CommonUtils;

/**
 * Shared callback implementation; {@code kind} selects the role that {@code target} plays.
 */
public final class MediationCallbackRouter implements ah0, OnSuccessListener, LoadListener, StateCallback, AdLoadCallback, OnUserEarnedRewardListener, com.vungle.ads.v_2, TabSelectionListener, ak, ResultAdapter, BodyConverter {
    /**
     * Its runtime type depends on the constructor: a map, list, pool, Handler, adapter, session or
     * another router.
     */
    public final Object target;
    /**
     * Read by prerender (3 versus any other value) and onAdLoaded() (6 versus any other value);
     * the int constructor also uses 18 to choose the target.
     */
    public int kind;

    public MediationCallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used with kind 0 by MyTargetAdapterBridge, where target is an fh0 and
     * MyTargetInterstitialAdapter is the class handed to it.
     */
    @Override
    public final yg0 a(Context context) {
        return ((fh0)target).a(context, MyTargetInterstitialAdapter.class);
    }

    /**
     * Wraps the map built by the int constructor and filled through putParam; a LinkedHashMap
     * keeps keys in insertion order.
     */
    public final JsonObject asParams() {
        return new JsonObject((Map)target);
    }

    @Override
    public final Object convert(Object element) {
        // target must be a BodyConverter and element a ResponsePayload; a null conversion becomes
        // Optional.empty().
        return Optional.ofNullable(((BodyConverter)target).convert((ResponsePayload)element));
    }

    @Override
    public final Type getType() {
        return (Type)target;
    }

    @Override
    public final void onPageSelected(Tab tab) {
        // Nothing happens unless the strip has an owner, a tab item list, an item at the tab's
        // position and a content item on that page.
        TabStrip listener = (TabStrip)target;
        if (listener.owner != null) {
            int position = tab.position;
            List tabItems = listener.tabItems;
            if (tabItems != null) {
                // The tab position indexes tabItems directly, so a position past the list end
                // throws IndexOutOfBoundsException.
                TabItem pageFragment = (TabItem)tabItems.get(position);
                ContentItem responseAdapter = pageFragment == null ? null : ((PageEntry)pageFragment).page.item;
                if (responseAdapter != null) {
                    ItemNavigator omAdTracker = (ItemNavigator)((PagerScreen)((TaggedReporter)listener.owner).delegate).navigator;
                    // getClass() forces a NullPointerException here if the navigator is null,
                    // before any navigation starts.
                    omAdTracker.getClass();
                    if (responseAdapter.details != null) {
                        int adEventDuration = MetricsConstants.eventDuration;
                    }
                    // Same null check for the tracker.
                    omAdTracker.tracker.getClass();
                    // Opens the selected page's content item through the navigator's opener, using
                    // its host and a null third argument.
                    omAdTracker.opener.open(omAdTracker.host, responseAdapter, null);
                }
            }
        }
    }

    @Override
    public final void onTabSelected(Tab tab) {
        // Keeps the pager in step with the tab strip: the selected tab's position becomes the
        // pager's current item.
        TabStrip listener = (TabStrip)target;
        if (listener.owner != null) {
            int position = tab.position;
            ((PagerScreen)((TaggedReporter)listener.owner).delegate).pager.setCurrentItem(position);
        }
    }

    /**
     * Target is a list with initial capacity 2 and kind 16.
     */
    public MediationCallbackRouter() {
        kind = 16;
        target = new ArrayList<>(2);
    }

    public final JsonElement putParam(String key, JsonElement param) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns the value previously stored under key, or null if there was none, following
        // Map.put.
        return (JsonElement)((Map)target).put(key, param);
    }

    /**
     * Rejects a null owner before storing it, so target is never null here.
     */
    public MediationCallbackRouter(HostComponent owner) {
        kind = 12;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        target = owner;
    }

    @Override
    public final Object toFuture(RemoteCall publisher) {
        // Returns at once; the call is enqueued with a ResultCallback carrying this router and the
        // future, so the result arrives later through that callback.
        CancellableFuture future = new CancellableFuture(publisher);
        publisher.enqueue(new ResultCallback(0, this, future));
        return future;
    }

    public MediationCallbackRouter(androidx.recyclerview.widget.u0_2 view) {
        kind = 10;
        target = view;
    }

    public final void prerender(int zoneId) {
        switch (kind) {
            // Kind 3 wraps another router and forwards the zone id to it unchanged.
            case 3:
                ((MediationCallbackRouter)target).prerender(zoneId);
                break;
            default:
                {
                    // When debug logging is on, "load" is sent to the ad request first.
                    if (DebugFlags.enabled) {
                        ((LoadRequest)target).adUnit.options.adRequest.invoke("load", null);
                    }
                    AdUnitHolder mAdUnit = ((LoadRequest)target).adUnit;
                    AdSession mAdUnitOptions = mAdUnit.options;
                    Context mContext = mAdUnit.context;
                    boolean isPreRendered = true;
                    // Pre-rendering needs all four: not already preloaded, pre-render enabled on
                    // the placement, the shared counter below its limit, and PlacementLogger not
                    // asking to skip.
                    if (!mAdUnitOptions.preloaded) {
                        AdRequestParams mPlacement = mAdUnit.placement;
                        if ((mPlacement.preRenderEnabled) && (PreRenderCounter.count < PreRenderCounter.limit) && !PlacementLogger.shouldSkipPreRender()) {
                            CommonUtils.logMessage("TJAdUnit", "Pre-rendering ad unit for placement: " + mPlacement.name, 4);
                            // Counts this pre-render and clamps at the limit; with a limit of 3
                            // and count 2 the count becomes 3 and the next call fails the
                            // below-limit test.
                            PreRenderCounter.count += 1;
                            if (PreRenderCounter.count > PreRenderCounter.limit) {
                                PreRenderCounter.count = PreRenderCounter.limit;
                            }
                            mAdUnitOptions.preloaded = false;
                            // The pre-render work runs on the main thread through
                            // MainThreadRunner.
                            EventWorker vw = new EventWorker(mAdUnitOptions, mContext, mPlacement, true);
                            MainThreadRunner.run(vw);
                            mAdUnit.preRendered = isPreRendered;
                            // Leaves the switch so the fallback below is not also run.
                            break;
                        }
                    }
                    // Fallback when no pre-render starts: report the unit as loaded at once and
                    // mark it not pre-rendered.
                    isPreRendered = false;
                    TaggedReporter cb = mAdUnitOptions.callback;
                    // Without a callback the load goes unreported, but preRendered is still set to
                    // false.
                    if (cb != null) {
                        ((AdUnitHolder)cb.delegate).onLoaded();
                    }
                    mAdUnit.preRendered = isPreRendered;
                }
        }
    }

    public MediationCallbackRouter(IdleConnectionPool source) {
        kind = 18;
        target = source;
    }

    @Override
    public final boolean post(Runnable runnable) {
        // target is a Handler; returns its post result, which is false when the runnable could not
        // be queued.
        return ((Handler)target).post(runnable);
    }

    @Override
    public final void onReset() {
    }

    public MediationCallbackRouter(VungleInterstitialAdapter vungleInterstitialAdapter) {
        // Routes through the two-argument constructor with kind 9; the following assignment stores
        // the same value.
        this(vungleInterstitialAdapter, 9);
        kind = 9;
    }

    @Override
    public final void onAdClicked(g0_2 baseAd) {
        // A click is reported as a click followed by an open, only when a banner listener is set.
        if (((VungleInterstitialAdapter)target).mediationBannerListener != null) {
            ((VungleInterstitialAdapter)target).mediationBannerListener.onAdClicked((VungleInterstitialAdapter)target);
            ((VungleInterstitialAdapter)target).mediationBannerListener.onAdOpened((VungleInterstitialAdapter)target);
        }
    }

    @Override
    public final void onAdEnd(g0_2 baseAd) {
    }

    @Override
    public final void onAdFailedToLoad(g0_2 baseAd, x2_2 adError) {
        // The ad error is converted to an AdError and logged as a warning before the listener, if
        // any, is told.
        AdError error = VungleMediationAdapter.getAdError(adError);
        Log.w(VungleMediationAdapter.TAG, error.toString());
        if (((VungleInterstitialAdapter)target).mediationBannerListener != null) {
            ((VungleInterstitialAdapter)target).mediationBannerListener.onAdFailedToLoad((VungleInterstitialAdapter)target, error);
        }
    }

    public MediationCallbackRouter(PagerScreen fragmentSession) {
        this(fragmentSession, 13);
        kind = 13;
    }

    @Override
    public final void onAdFailedToPlay(g0_2 baseAd, x2_2 adError) {
        // Playback failures are only logged; no listener is notified.
        AdError error = VungleMediationAdapter.getAdError(adError);
        Log.w(VungleMediationAdapter.TAG, error.toString());
    }

    @Override
    public final void onAdImpression(g0_2 baseAd) {
    }

    @Override
    public final void onAdLeftApplication(g0_2 baseAd) {
        // Forwarded only when a banner listener is set.
        if (((VungleInterstitialAdapter)target).mediationBannerListener != null) {
            ((VungleInterstitialAdapter)target).mediationBannerListener.onAdLeftApplication((VungleInterstitialAdapter)target);
        }
    }

    @Override
    public final void onAdLoaded() {
        DispatchTask item;
        switch (kind) {
            // target is a DispatchTask whose first is the ad, second the load request whose key
            // indexes the cache, and third the AdCache; kind 6 stores a RewardedAd.
            case 6:
                item = ((DispatchTask)target);
                ((AdCache)item.third).loaded.put(((loading.LoadRequest)item.second).key, (RewardedAd)item.first);
                break;
            default:
                // Any other kind stores an InterstitialAd in the same loaded map; a repeated key
                // replaces the earlier ad.
                item = ((DispatchTask)target);
                ((AdCache)item.third).loaded.put(((loading.LoadRequest)item.second).key, ((InterstitialAd)item.first));
        }
    }

    @Override
    public final void onAdLoaded(g0_2 baseAd) {
        ((VungleInterstitialAdapter)target).createBanner();
    }

    @Override
    public final void onAdStart(g0_2 baseAd) {
    }

    @Override
    public final void onSuccess(Object any) {
        // The argument is an AppSetIdInfo; its scope and id are logged at level 3.
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo)any;
        int scope = appSetIdInfo.getScope();
        String appSetId = appSetIdInfo.getId();
        CommonUtils.logMessage("TJAppSetId", String.format(Locale.ENGLISH, "Scope: %d. AppSetId: %s", scope, appSetId), 3);
        AppSetIdCallback appSetIdManager = (AppSetIdCallback)target;
        // Throws NullPointerException here if the manager is null, before the id is stored.
        appSetIdManager.getClass();
        // The id is kept in a static field, so later readers see the most recent value.
        PlacementLogger.appSetId = appSetId;
        // Follow-up work for the manager runs on a new background thread rather than on the
        // callback's thread.
        new Thread(new androidx.activity.TypedRunnable(appSetIdManager, 22)).start();
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        ((RewardedAdSession)target).listener.onUserEarnedReward();
    }

    public MediationCallbackRouter(TimeUnit timeUnit) {
        // Java requires this(...) first, so the null check below runs only after the pool has been
        // built with the unit.
        this(new IdleConnectionPool(TaskScheduler.shared, timeUnit));
        kind = 18;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
    }

    @Override
    public final void a(Zj state) {
        uj cellInfo = state.b();
        // With no cell info the previous string on the target stays unchanged.
        if (cellInfo != null) {
            String networkType = cellInfo.m();
            String operatorName = cellInfo.n();
            Integer operatorId = cellInfo.l();
            Integer countryCode = cellInfo.k();
            Integer cellId = cellInfo.b();
            Integer lac = cellInfo.e();
            Integer signalStrength = cellInfo.p();
            // HashMap gives no fixed iteration order, so the pairs in the result may appear in any
            // order.
            Map<String, String> map = new HashMap<>();
            map.put("network_type", networkType);
            map.put("operator_name", operatorName);
            // Integer fields become decimal strings; a missing value is stored as a null entry.
            map.put("country_code", countryCode != null ? String.valueOf(countryCode) : null);
            map.put("operator_id", operatorId != null ? String.valueOf(operatorId) : null);
            map.put("cell_id", cellId != null ? String.valueOf(cellId) : null);
            map.put("lac", lac != null ? String.valueOf(lac) : null);
            map.put("signal_strength", signalStrength != null ? String.valueOf(signalStrength) : null);
            StringBuilder stringBuilder = new StringBuilder();
            String prefix = "";
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry)it.next();
                String value = (String)entry.getValue();
                // TextUtils.isEmpty is true for null as well as "", so missing fields are left out
                // of the result.
                if (!TextUtils.isEmpty(value)) {
                    stringBuilder.append(prefix).append((String)entry.getKey()).append("=").append(value);
                    // The separator is set only after the first written pair; e.g. network_type
                    // LTE and lac 12 give "network_type=LTE&lac=12" or the reverse.
                    prefix = "&";

                }
            }
            ((CellularNetworkInfo)target).a = stringBuilder.toString();
        }
    }

    public MediationCallbackRouter(TabCallback cb) {
        kind = 11;
        target = cb;
    }

    // Kind 18 wraps a pool with a one-minute unit; every other kind collects entries into a map.
    public MediationCallbackRouter(int kind) {
        // Goes through the two-argument constructor, so kind is stored exactly as passed.
        this(kind != 18 ? new LinkedHashMap<>() : new IdleConnectionPool(TaskScheduler.shared, TimeUnit.MINUTES), kind);
    }

}
