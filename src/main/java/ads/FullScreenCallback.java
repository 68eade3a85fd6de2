/*
 * Adapts full-screen content events either to plain Kotlin callbacks or to a mediation listener.
 * Kinds 0 and 1 behave the same: a show invokes target with TRUE, a failed show invokes it with
 * FALSE, and a dismissal invokes listener as a Function0. Kind 2, built by the two-argument
 * constructor, skips the super call on open and close and passes the adapter to the
 * MediationInterstitialListener.
 */
package ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import callbacks.CallbackWrapper;
import callbacks.DeferredValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen callback; kinds 0 and 1 report show results and closing to callbacks,
 * kind 2 forwards open and close events to a mediation listener.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * This holds the show-result Function1 for kinds 0 and 1, or the mediation adapter for kind 2.
     */
    public final Object target;
    public final int kind;
    /**
     * This holds the close callback as a Function0 for kinds 0 and 1, or the
     * MediationInterstitialListener for kind 2.
     */
    public final Object listener;

    /**
     * With this constructor, kind must be 0 or 1, because the kind-2 branches cast target to
     * AbstractAdViewAdapter and listener to MediationInterstitialListener.
     */
    public FullScreenCallback(CallbackWrapper callbackWrapper, DeferredValue deferredValue, int kind) {
        this.kind = kind;
        this.target = callbackWrapper;
        this.listener = deferredValue;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                ((Function0) this.listener).invoke();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                ((Function0) this.listener).invoke();
                return;
            default:
                ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                ((Function1) this.target).invoke(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                ((Function1) this.target).invoke(Boolean.FALSE);
                return;
            // Kind 2 does nothing on a failed show beyond the super call, so the mediation
            // listener hears nothing about it.
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((Function1) this.target).invoke(Boolean.TRUE);
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                ((Function1) this.target).invoke(Boolean.TRUE);
                return;
            default:
                ((MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
        }
    }

    /**
     * Fixes kind at 2, so every event goes to the mediation listener with the adapter as its
     * argument.
     */
    public FullScreenCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.kind = 2;
        this.target = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }
}
