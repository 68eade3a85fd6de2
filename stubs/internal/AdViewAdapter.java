// Stand-in for the Yandex banner internals: the hooks of a banner view.
package internal;

import android.content.Context;

import com.yandex.mobile.ads.banner.BannerAdView;

public interface AdViewAdapter {
    void d(Context context, BannerAdView bannerAdView);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    boolean queueEvent(Runnable request);
}
