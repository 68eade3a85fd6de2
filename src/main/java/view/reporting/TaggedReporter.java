/*
 * Wraps one untyped delegate behind many interfaces so that a single object can act as a view
 * reporter, ad event listener, file channel source, varint writer, string interner or route set.
 * Each method casts `delegate` to the type it needs, so only the methods matching the object
 * actually stored will work; others fail with ClassCastException. The constructors pick the
 * delegate and `kind`, and the last `a` overload replaces the delegate with the adapter it loads.
 * `kind` itself only changes behaviour in `onAdLoaded()`.
 */
package view.reporting;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vungle.ads.x0_2;
import com.vungle.ads.x2_2;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.yandex.metrica.e_2;
import com.yandex.mobile.ads.impl.a9_2;
import com.yandex.mobile.ads.impl.ah0;
import com.yandex.mobile.ads.impl.eh0;
import com.yandex.mobile.ads.impl.fh0;
import com.yandex.mobile.ads.impl.yg0;
import com.yandex.mobile.ads.impl.z8_2;
import com.yandex.mobile.ads.mediation.interstitial.MyTargetInterstitialAdapter;

import components.AdOptions2;
import components.AdRequest2;
import components.Factory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.media.ViewUtils;
import app.media.MediaListener;

import core.ByteSink;
import core.DeviceState;

import kotlin.jvm.internal.Intrinsics;

import pager.AdSetup;
import pager.PageListener;
import pager.PageTab;

import org.json.JSONException;
import registry.EventRegistry;
import org.json.JSONObject;

import enums.EnumOrdinals;

import ui.DeviceModes;
import ui.DialogController;

import rewarded.RewardedAdSession;

import network.ConnectionRoute;

public final class TaggedReporter implements ViewReporter, ah0, eh0, MediaListener, loading.OnLoadedCallback, OnUserEarnedRewardListener,
        x0_2, AdSetup, PageListener, e_2, org.chromium.net.c_2, Factory {
    /**
     * Tag fixed at construction; `onAdLoaded()` treats 8 as the interstitial case and every other
     * value as rewarded.
     */
    public int kind;
    /**
     * Shared target for every method; its runtime type must match the cast used by whichever
     * method is called.
     */
    public Object delegate;

    /**
     * Always returns zero bounds plus a `noOutputDevice` flag; `rootView` is not read.
     */
    @Override
    public final JSONObject describeView(View rootView) {
        boolean noOutputDevice = false;
        JSONObject result = json.JsonUtils.fromBounds(0, 0, 0, 0);

        int currentModeType = DeviceState.uiModeManager.getCurrentModeType();
        // Television mode selects the TV output mode, everything else mode 2
        int mode = (currentModeType != 1 ? currentModeType != 4 ? 3 : 1 : 2) == 1 ? DeviceModes.tvMode : 2;
        // The flag becomes true only when the switch map entry for the mode's ordinal is 1.
        switch (json.SwitchMap.modes[EnumOrdinals.ordinal(mode)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }

        try {
            result.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            ViewUtils.logError("Error with setting output device status", e);
        }
        return result;
    }

    /**
     * Collects the distinct root views of visible ad views from every registered session, orders
     * them by z, and visits each one with the delegate as reporter. With no registry instance
     * nothing is visited.
     */
    @Override
    public final void collectViews(View rootView, JSONObject o, ViewVisitor collector, boolean someBool1, boolean someBool2) {
        ArrayList<View> rootViews = new ArrayList<>();
        EventRegistry registry = EventRegistry.instance;
        if (registry != null) {
            Collection<session.AdSession> adSessions = registry.sessions;
            // Identity comparison means a root is skipped only when it is the very same object.
            IdentityHashMap<View, View> seenRoots = new IdentityHashMap<>(adSessions.size() * 2 + 3);
            for (session.AdSession adSession : adSessions) {
                // The ad view is held by reference and may already be gone, in which case the
                // session is skipped.
                View adView = (View) adSession.adView.get();
                if (adView != null) {
                    boolean isVisible = true;
                    // Visible means attached, shown, and no view up the parent chain has alpha
                    // exactly zero.
                    if (!(adView.isAttachedToWindow() && adView.isShown())) {
                        isVisible = false;
                    } else {
                        View current = adView;
                        while (true) {
                            if (current == null) {
                                break;
                            }
                            if (current.getAlpha() == 0.0f) {
                                isVisible = false;
                                break;
                            }
                            ViewParent parent = current.getParent();
                            if (parent instanceof View) {
                                current = (View) parent;
                            } else {
                                current = null;
                            }
                        }
                    }
                    if (isVisible) {
                        View root = adView.getRootView();
                        // Several ads can share one window root; each root is visited once.
                        if (root != null && !seenRoots.containsKey(root)) {
                            seenRoots.put(root, root);
                            float z = root.getZ();
                            // Keep the roots ordered by ascending z
                            int index = rootViews.size();
                            // Walks back past roots with greater z. With z values [0, 2] and a new
                            // root at z 1, the index goes from 2 to 1, giving [0, 1, 2]; a root
                            // with equal z goes after the existing one.
                            while (index > 0) {
                                View existing = rootViews.get(index - 1);
                                if (!(existing.getZ() > z)) {
                                    break;
                                }
                                index--;
                            }
                            rootViews.add(index, root);
                        }
                    }
                }
            }
        }
        for (View rootView1 : rootViews) {
            // Requires the delegate to be a `ViewReporter`.
            collector.visit(rootView1, (ViewReporter) this.delegate, o, someBool2);
        }
    }

    @Override
    public final void b(PageTab adError) {
    }

    @Override
    public final FileChannel c() throws IOException {
        // A stat size of -1 means the descriptor is not a regular file, such as a pipe or socket;
        // it is closed before throwing so it does not leak.
        if (((ParcelFileDescriptor) this.delegate).getStatSize() == -1L) {
            ((ParcelFileDescriptor) this.delegate).close();
            throw new IllegalArgumentException("Not a file: " + ((ParcelFileDescriptor) this.delegate));
        }
        // The auto-close stream owns the descriptor, so closing the returned channel also closes
        // it.
        return new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor) this.delegate).getChannel();
    }

    @Override
    public final Type d() {
        return (Type) this.delegate;
    }

    @Override
    public final void e(PageTab adError) {
        ((widget.ItemPager) this.delegate).setCurrentItem(adError.position);
    }

    @Override
    public final void f() {
    }

    @Override
    public final Object i(components.Container mediation) {
        AdOptions2 adOptions = new AdOptions2(mediation);
        // Registers a request tagged 1 with this object on the same container and hands back the
        // options object.
        mediation.add(new AdRequest2(1, this, adOptions));
        return adOptions;
    }

    /**
     * Bytes a base-128 varint needs for `v`: one per 7 significant bits. For example, 300 fails
     * the first mask but passes 0x3FFF, so 2. Negative values always take 5.
     */
    public static int varint32Size(int v) {
        if ((v & 0xFFFFFF80) == 0) {
            return 1;
        }
        if ((v & 0xFFFFC000) == 0) {
            return 2;
        }
        if ((0xFFE00000 & v) == 0) {
            return 3;
        }
        if ((0xF0000000 & v) == 0) {
            return 4;
        }
        return 5;
    }

    /**
     * Same rule for 64-bit values; any negative value takes 10 bytes.
     */
    public static int varint64Size(long v) {
        if ((0xFFFFFFFFFFFFFF80L & v) == 0) {
            return 1;
        }
        if ((0xFFFFFFFFFFFFC000L & v) == 0) {
            return 2;
        }
        if ((0xFFFFFFFFFFE00000L & v) == 0) {
            return 3;
        }
        if ((0xFFFFFFFFF0000000L & v) == 0) {
            return 4;
        }
        if ((0xFFFFFFF800000000L & v) == 0) {
            return 5;
        }
        if ((0xFFFFFC0000000000L & v) == 0) {
            return 6;
        }
        if ((0xFFFE000000000000L & v) == 0) {
            return 7;
        }
        if ((0xFF00000000000000L & v) == 0) {
            return 8;
        }
        if ((0x8000000000000000L & v) == 0) {
            return 9;
        }
        return 10;
    }

    public final z8_2 queryOpenDeviceId(connection.BinderConnection openDeviceId) {
        try {
            // Waits up to 5 seconds for a bound service; a timeout yields null and so a null
            // result.
            deviceid.DeviceIdService openDeviceIdBinder = (deviceid.DeviceIdService) ((LinkedBlockingQueue) openDeviceId.binders).poll(5, TimeUnit.SECONDS);
            if (openDeviceIdBinder != null) {
                String id;
                boolean limitAdTracking = false;
                id = null;
                Boolean limitAdTrackingEnabled = null;
                {
                    deviceid.DeviceIdServiceProxy proxy = (deviceid.DeviceIdServiceProxy) openDeviceIdBinder;

                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // Transaction 1 returns the identifier string.
                        data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        proxy.remote.transact(1, data, reply, 0);
                        // Rethrows any exception reported by the remote side; the outer catch
                        // turns it into a null result.
                        reply.readException();
                        id = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }

                    deviceid.DeviceIdServiceProxy proxy2 = (deviceid.DeviceIdServiceProxy) openDeviceIdBinder;
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        // Transaction 2 returns an int, and any nonzero value means ad tracking is
                        // limited.
                        proxy2.remote.transact(2, data, reply, 0);
                        reply.readException();
                        limitAdTracking = reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    limitAdTrackingEnabled = Boolean.valueOf(limitAdTracking);

                    ((a9_2) this.delegate).getClass();
                    // A value is returned only when both calls succeeded and the identifier is
                    // non-null.
                    if (limitAdTrackingEnabled != null && id != null) {
                        return new z8_2(id, limitAdTrackingEnabled);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    // Returns a cached string for the chars, replacing the hash slot on a miss
    public final String internChars(char[] chars, int start, int end) {
        int hash = 0;
        // `end` is used as a length here: the range is `start` to `start + end - 1`.
        for (int i = start; i < start + end; i++) {
            hash = (hash * 31) + chars[i];
        }
        // Folds high bits into low ones, because only the low bits survive the mask below.
        hash ^= (hash >>> 20) ^ (hash >>> 12);
        hash ^= (hash >>> 7) ^ (hash >>> 4);
        // The mask only works if the table length is a power of two; the kind 7 constructor gives
        // 512, so index = hash & 511.
        int index = hash & (((String[]) this.delegate).length - 1);
        String candidate = ((String[]) this.delegate)[index];
        boolean match = false;
        if (candidate != null && candidate.length() == end) {
            match = true;
            for (int k = 0; k < end; k++) {
                if (chars[start + k] != candidate.charAt(k)) {
                    match = false;
                    break;
                }
            }
        }
        if (match) {
            return candidate;
        }
        // On a miss or collision, the new string evicts whatever occupied the slot, so each slot
        // holds only the most recent string.
        candidate = new String(chars, start, end);
        ((String[]) this.delegate)[index] = candidate;
        return candidate;
    }

    /**
     * Writes 7 bits at a time, low group first, with the 0x80 continuation bit on all but the last
     * byte. 300 becomes 0xAC (44 | 0x80) then 0x02. The byte count matches `varint32Size`.
     */
    public final void writeVarint32(int value) {
        while ((value & 0xFFFFFF80) != 0) {
            ((ByteSink) this.delegate).writeByte((value & 0x7F) | 0x80);
            // An unsigned shift makes negative values end after five bytes instead of looping
            // forever.
            value >>>= 7;
        }
        ((ByteSink) this.delegate).writeByte(value);
    }

    /**
     * 64-bit form of the same encoding, at most 10 bytes, matching `varint64Size`.
     */
    public final void writeVarint64(long value) {
        while ((0xFFFFFFFFFFFFFF80L & value) != 0) {
            ((ByteSink) this.delegate).writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        ((ByteSink) this.delegate).writeByte((int) value);
    }

    /**
     * Synchronized on this object; the delegate is the set made by the kind 17 constructor, and a
     * null route throws.
     */
    public final synchronized void removeRoute(ConnectionRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((Set) this.delegate).remove(route);
    }

    @Override
    public final void onAdClicked(com.vungle.ads.g0_2 baseAd) {
        // Events are forwarded to the interstitial listener only when one is set; otherwise they
        // are dropped.
        if (((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener != null) {
            ((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener.onAdClicked((VungleInterstitialAdapter) this.delegate);
        }
    }

    @Override
    public final void onAdEnd(com.vungle.ads.g0_2 baseAd) {
        if (((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener != null) {
            ((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener.onAdClosed((VungleInterstitialAdapter) this.delegate);
        }
    }

    @Override
    public final void onAdFailedToLoad(com.vungle.ads.g0_2 baseAd, x2_2 adError) {
        // The error is converted and logged even when no listener is set.
        AdError mediationError = VungleMediationAdapter.getAdError(adError);
        Log.w(VungleMediationAdapter.TAG, mediationError.toString());
        if (((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener != null) {
            ((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener.onAdFailedToLoad((VungleInterstitialAdapter) this.delegate, mediationError);
        }
    }

    @Override
    public final void onAdFailedToPlay(com.vungle.ads.g0_2 baseAd, x2_2 adError) {
        AdError mediationError = VungleMediationAdapter.getAdError(adError);
        Log.w(VungleMediationAdapter.TAG, mediationError.toString());
    }

    @Override
    public final void onAdImpression(com.vungle.ads.g0_2 baseAd) {
    }

    @Override
    public final void onAdLeftApplication(com.vungle.ads.g0_2 baseAd) {
        if (((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener != null) {
            ((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener.onAdLeftApplication((VungleInterstitialAdapter) this.delegate);
        }
    }

    @Override
    public final void onAdLoaded() {
        // The delegate's `first` is the ad, `second` the load request and `third` the cache; the
        // ad is stored under the request's key.
        switch (this.kind) {
            case 8: {
                tasks.DispatchTask dispatch = (tasks.DispatchTask) this.delegate;
                ((cache.AdCache) ((tasks.DispatchTask) this.delegate).third).loaded.put(((loading.LoadRequest) dispatch.second).key, (interstitial.InterstitialAd) dispatch.first);
                break;
            }
            default: {
                tasks.DispatchTask dispatch = (tasks.DispatchTask) this.delegate;
                ((cache.AdCache) ((tasks.DispatchTask) this.delegate).third).loaded.put(((loading.LoadRequest) dispatch.second).key, (rewarded.RewardedAd) dispatch.first);
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(com.vungle.ads.g0_2 baseAd) {
        if (((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener != null) {
            ((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener.onAdLoaded((VungleInterstitialAdapter) this.delegate);
        }
    }

    /**
     * A start event is reported to the listener as the ad being opened.
     */
    @Override
    public final void onAdStart(com.vungle.ads.g0_2 baseAd) {
        if (((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener != null) {
            ((VungleInterstitialAdapter) this.delegate).mediationInterstitialListener.onAdOpened((VungleInterstitialAdapter) this.delegate);
        }
    }

    /**
     * Forwards the reward event without the reward item.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdSession) this.delegate).listener.onUserEarnedReward();
    }

    /**
     * General form used by the adapter-specific constructors below.
     */
    public TaggedReporter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 3 leaves the delegate null. Kind 7 makes the table `internChars` needs, kind 17 the set
     * `removeRoute` needs, and any unlisted kind gets an `a9_2`.
     */
    public TaggedReporter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                return;
            case 12:
                this.delegate = new state.StateHolder();
                return;
            case 7:
                this.delegate = new String[512];
                return;
            case 17:
                this.delegate = new LinkedHashSet();
                return;
            default:
                this.delegate = new a9_2();
                return;
        }
    }

    /**
     * Kind 11: the ad event callbacks forward to this adapter's listener.
     */
    public TaggedReporter(VungleInterstitialAdapter adapter) {
        this(adapter, 11);
    }

    public TaggedReporter(web.WebController webView) {
        this(webView, 13);
    }

    public TaggedReporter(DialogController dialog) {
        this.kind = 16;
        this.delegate = dialog;
    }

    @Override
    public final yg0 a(Context context) {
        // Delegates to the `fh0` delegate, passing the banner adapter class.
        return ((fh0) this.delegate).a(context, banner.BannerAdapter.class);
    }

    @Override
    public final void a(loaders.AdLoader adapter) {
        ((MyTargetInterstitialAdapter) adapter).onInvalidate();
    }

    /**
     * The delegate is replaced by the adapter before loading, so any earlier delegate is lost.
     * `request` must be an interstitial load listener.
     */
    @Override
    public final void a(Context context, loaders.AdLoader adapter, Object request, Map meta, Map params) {
        MyTargetInterstitialAdapter interstitialAdapter = (MyTargetInterstitialAdapter) adapter;
        mediated.InterstitialLoadListener listener = (mediated.InterstitialLoadListener) request;
        this.delegate = interstitialAdapter;
        interstitialAdapter.loadInterstitial(context, listener, meta, params);
    }
}
