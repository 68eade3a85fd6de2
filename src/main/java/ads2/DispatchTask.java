/*
 * Runs one of several small jobs, chosen by an integer kind, with data cast to the type that kind
 * expects. The kinds report unfilled requests, set options, tear down ad sessions and containers,
 * reset web views, run callbacks and send controller messages. Any kind outside 0 to 11 sends a
 * heartbeat and may reschedule. The two constructors differ only in argument order, and
 * releaseAdView posts new kind-5 tasks of this class to reset web views.
 */
package ads2;

import com.adcolony.sdk.AdColonyAdViewActivity;
import com.adcolony.sdk.AdColonyInterstitialActivity;

import core.AdColonyCore;

import app.media.ViewUtils;

import kotlin.jvm.functions.Function0;

import provider.BaseProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. Data of the wrong type for the kind causes a ClassCastException.
     */
    public final int kind;
    public final Object data;

    public DispatchTask(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdRequest2 requesta = (AdRequest2) this.data;
                // The not-filled notice is sent before the initialization check, so it goes out
                // whether or not AdColonyCore is initialized; both branches then return.
                requesta.notifyNotFilled(AdSetup.build(requesta.zoneId));
                if (!AdColonyCore.isInitialized()) {
                    com.applovin.exoplayer2.e.e.g_2.n(0, 0,
                            ((StringBuilder) com.applovin.exoplayer2.e.e.g_2.e(2,
                            "RequestNotFilled called for AdView due to a missing context. ").payload).toString(), true);
                    return;
                }
                return;
            case 1:
                AdSetup.initialize();
                AdMessage optionsMessage = new AdMessage();
                ViewUtils.put(optionsMessage, "options", ((AdOptions2) this.data).options);
                // AdSetup.initialize runs before the options are sent under the key options in an
                // Options.set_options message.
                new AdMessageDispatch(1, optionsMessage, "Options.set_options").send();
                return;
            case 2:
                if (AdColonyCore.context instanceof AdColonyAdViewActivity) {
                    ((AdColonyAdViewActivity) AdColonyCore.context).e();
                }
                AdSessionRegistry sessionManager = AdColonyCore.getController().getSessionManager();
                String sessionId = ((AdSession) this.data).id;
                // Removal from the session map happens while holding the manager's lock. The
                // session is then unregistered under its separate adSessionId.
                synchronized (sessionManager.lock) {
                    ((Map) sessionManager.sessions).remove(sessionId);
                }
                sessionManager.unregister(((AdSession) this.data).adSessionId);
                AdMessage messagea = new AdMessage();
                ViewUtils.putString(messagea, "id", ((AdSession) this.data).id);
                new AdMessageDispatch(1, messagea, "AdSession.on_ad_view_destroyed").send();
                // The closer runs last, after the destroyed message is sent, and only when a
                // callback is set.
                AdSessionCallback callback = ((AdSession) this.data).callback;
                if (callback != null) {
                    ((AdSessionCloser) callback).close();
                    return;
                }
                return;
            case 3:
                // The show is reported only when the current context is not an interstitial
                // activity and a provider is present.
                if (!(AdColonyCore.context instanceof AdColonyInterstitialActivity)) {
                    InterstitialShow interstitialShow = (InterstitialShow) this.data;
                    BaseProvider provider = interstitialShow.provider;
                    if (provider != null) {
                        provider.notifyShow(interstitialShow);
                    }
                }
                return;
            case 4:
                ((Function0) this.data).invoke();
                return;

            case 5:
                AdWebView adWebView = (AdWebView) this.data;
                // Detaches the chrome client and swaps in a kind-2 view client before clearing the
                // cache and child views. Then it loads a blank page into the emptied view.
                adWebView.setWebChromeClient(null);
                // This branch is what releaseAdView posts for each plain web view not yet
                // released.
                adWebView.setWebViewClient(new AdWebViewClient(adWebView, 2));
                adWebView.clearCache(true);
                adWebView.removeAllViews();
                adWebView.loadUrl("about:blank");
                return;
            case 6:
                ((AdModuleWebView) this.data).removeJavascriptInterface("NativeLayer");
                return;
            case 7:
                releaseAdView();
                return;
            case 8:
                AdLoadingView.hide((AdLoadingView) this.data);
                return;
            case 9:
                ((androidx.appcompat.app.c_2) this.data).k();
                return;
            case 10:
                ((ScheduledTask) this.data).execute();
                return;
            case 11:
                AdMessage adMessage = new AdMessage();
                ViewUtils.putString(adMessage, "type", "open_hook");
                ViewUtils.putString(adMessage, "message", (String) this.data);
                new AdMessageDispatch(0, adMessage, "CustomMessage.controller_send").send();
                return;
            default:
                // The heartbeat is sent first. Only when AdColonyCore is active is a new
                // BridgeTask stored on the request and then scheduled, so the request refers to
                // its latest pending task.
                new AdMessageDispatch("AdColony.heartbeat", 1).send();
                DbRequest dbRequest = (DbRequest) this.data;
                if (AdColonyCore.isActive()) {
                    androidx.emoji2.text.w_2 heartbeatSource = new androidx.emoji2.text.w_2(AdColonyCore.getController().heartbeatSource);
                    dbRequest.task = new BridgeTask(28, dbRequest, heartbeatSource);
                    AdThreadPool.schedule(dbRequest.task, heartbeatSource.a());
                }

        }
    }

    // Detaches all views, web views and modules of the container and marks it destroyed.
    private void releaseAdView() {
        // viewKeys and viewRefs are read as parallel lists. The ref at each index is removed,
        // under the registry's lock, from the list named by the key at the same index, and a key
        // with no list is skipped.
        for (int index = 0; index < ((AdViewContainer) this.data).viewRefs.size(); ++index) {
            String key = (String) ((AdViewContainer) this.data).viewKeys.get(index);
            ViewTask ref = (ViewTask) ((AdViewContainer) this.data).viewRefs.get(index);
            AdListRegistry registry = AdColonyCore.getController().getAdListRegistry();
            synchronized (registry.lists) {
                ArrayList adList = (ArrayList) registry.lists.get(key);
                if (adList != null) {
                    adList.remove(ref);
                }
            }
        }

        ((AdViewContainer) this.data).viewKeys.clear();
        ((AdViewContainer) this.data).viewRefs.clear();
        ((AdViewContainer) this.data).removeAllViews();
        ((AdViewContainer) this.data).adView = null;
        ((AdViewContainer) this.data).webView = null;
        // Web views are walked before webViews is cleared; clearing first would leave nothing to
        // release.
        Iterator iterator = ((AdViewContainer) this.data).webViews.values().iterator();

        while (true) {
            AdWebView adWebView;
            do {
                if (!iterator.hasNext()) {
                    // Once the web views are exhausted, each module is destroyed and flagged,
                    // every collection is emptied, and destroyed is set true as the last step.
                    iterator = ((AdViewContainer) this.data).modules.values().iterator();

                    while (iterator.hasNext()) {
                        AdModule module = (AdModule) iterator.next();
                        module.destroy();
                        module.destroyed = true;
                    }

                    ((AdViewContainer) this.data).modules.clear();
                    ((AdViewContainer) this.data).sessions.clear();
                    ((AdViewContainer) this.data).webViews.clear();
                    ((AdViewContainer) this.data).pendingRequests.clear();
                    ((AdViewContainer) this.data).listeners.clear();
                    ((AdViewContainer) this.data).adViews.clear();
                    ((AdViewContainer) this.data).requests.clear();
                    ((AdViewContainer) this.data).destroyed = true;
                    return;
                }

                // The do-while skips loading views entirely, so they are neither released nor
                // unregistered here.
                adWebView = (AdWebView) iterator.next();
            } while (adWebView instanceof AdLoadingView);

            // Module web views are only dropped from the controller's module ids and registry.
            // Other web views are marked released and reset through a posted kind-5 task, and the
            // flag prevents a second post for the same view.
            if (adWebView instanceof AdModuleWebView) {
                Session controller = AdColonyCore.getController();
                AdModuleWebView moduleWebView = (AdModuleWebView) adWebView;
                controller.moduleIds.remove(Integer.valueOf(moduleWebView.getModuleId()));
                AdListRegistry registry = controller.registry;
                registry.removeList(moduleWebView.getAdcModuleId());
            } else if (!adWebView.released) {
                adWebView.released = true;
                AdThreadPool.post(new DispatchTask(adWebView, 5));
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, with the arguments in the other order, so new
     * DispatchTask(view, 5) means kind 5.
     */
    public DispatchTask(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }
}
