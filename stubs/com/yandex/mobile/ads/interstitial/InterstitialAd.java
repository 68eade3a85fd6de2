// Stand-in for Yandex Mobile Ads SDK: an interstitial that shows nothing, reports shown, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // The user closes the ad later: the dismissal is a task of its own
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onAdShown());
        handler.post(() -> listener.onAdDismissed());
    }
}
