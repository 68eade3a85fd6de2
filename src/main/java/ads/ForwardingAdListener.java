/*
 * Routes banner AdListener events from the ads SDK to one of three targets chosen by kind. Every
 * override calls the AdListener super method first. For kinds 1 and 2, it then passes the event to
 * the holder's listener. For kind 0, only load success and failure reach the target, as TRUE or
 * FALSE. On a failed load for kinds 1 and 2, the holder's AdView is removed from its container
 * before the error code and message are forwarded.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ad listener shared by several callers; {@code kind} selects the target:
 * 0 a load-result callback, 1 a primary banner holder, 2 a secondary banner holder.
 */
public final class ForwardingAdListener extends AdListener {
    /**
     * Fixed at construction and must match the runtime type of target, or the casts below throw
     * ClassCastException.
     */
    public final int kind;
    /**
     * For kind 0 this is a Function1 taking a Boolean. For kind 1 it is a primary.BannerAdHolder,
     * and for kind 2 a secondary.SecondBannerAdHolder.
     */
    public final Object target;

    public ForwardingAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                super.onAdClicked();
                ((primary.BannerAdHolder) obj).listener.onAdClicked();
                return;
            case 2:
                super.onAdClicked();
                ((secondary.SecondBannerAdHolder) obj).listener.onAdClicked();
                return;
            // Kind 0 ends up here, so clicks never reach a load-result callback.
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                super.onAdClosed();
                ((primary.BannerAdHolder) obj).listener.onAdClosed();
                return;
            case 2:
                super.onAdClosed();
                ((secondary.SecondBannerAdHolder) obj).listener.onAdClosed();
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Only kind 0 checks the error for null. For kinds 1 and 2, a null error would
                // throw later, at getCode().
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                super.onAdFailedToLoad(loadAdError);
                ((Function1) obj).invoke(Boolean.FALSE);
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                primary.BannerAdHolder bannerAdHolder = (primary.BannerAdHolder) obj;
                primary.BannerViewHolder bannerViewHolder = bannerAdHolder.holder;
                ViewGroup viewGroup = bannerViewHolder.container;
                // The failed AdView is detached from its container. This is skipped when either
                // the container or the view is null.
                if (viewGroup != null) {
                    AdView adView = bannerViewHolder.adView;
                    if (adView != null) {
                        viewGroup.removeView(adView);
                    }
                }
                // The message comes from getMessage(), unlike InterstitialLoadCallback, which
                // passes the error's toString().
                bannerAdHolder.listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
            // Default means kind 2 here. Any other unexpected kind would also be cast to
            // SecondBannerAdHolder.
            default:
                super.onAdFailedToLoad(loadAdError);
                secondary.SecondBannerAdHolder secondBannerAdHolder = (secondary.SecondBannerAdHolder) obj;
                secondary.SecondBannerViewHolder secondBannerViewHolder = secondBannerAdHolder.holder;
                ViewGroup viewGroup2 = secondBannerViewHolder.container;
                if (viewGroup2 != null) {
                    AdView adView2 = secondBannerViewHolder.adView;
                    if (adView2 != null) {
                        viewGroup2.removeView(adView2);
                    }
                }
                secondBannerAdHolder.listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                super.onAdImpression();
                ((primary.BannerAdHolder) obj).listener.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                ((secondary.SecondBannerAdHolder) obj).listener.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                super.onAdLoaded();
                ((Function1) obj).invoke(Boolean.TRUE);
                return;
            case 1:
                super.onAdLoaded();
                ((primary.BannerAdHolder) obj).listener.onAdLoaded();
                return;
            // Default covers kind 2. Kind 0 is handled above by invoking the Function1 with TRUE.
            default:
                super.onAdLoaded();
                ((secondary.SecondBannerAdHolder) obj).listener.onAdLoaded();
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                super.onAdOpened();
                ((primary.BannerAdHolder) obj).listener.onAdOpened();
                return;
            case 2:
                super.onAdOpened();
                ((secondary.SecondBannerAdHolder) obj).listener.onAdOpened();
                return;
            // Kind 0 lands here, so openings are not reported to a load-result callback.
            default:
                super.onAdOpened();
                return;
        }
    }
}
