// Stand-in for the Yandex myTarget adapter: a mediated interstitial that shows nothing; failLoads, set only by a test, makes loads fail.
package com.yandex.mobile.ads.mediation.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import failure.LoadFailure;
import loaders.AdLoader;
import mediated.InterstitialLoadListener;

public class MyTargetInterstitialAdapter extends AdLoader {
    public static boolean failLoads;
    public boolean shown;
    public boolean invalidated;

    public void loadInterstitial(Context context, InterstitialLoadListener listener, Map localExtras, Map serverExtras) {
        if (failLoads) {
            new Handler(Looper.getMainLooper()).post(() -> listener.requestAd(new LoadFailure(3, "No ads found")));
        }
    }

    public void showInterstitial(Activity activity) {
        shown = true;
    }

    public void onInvalidate() {
        invalidated = true;
    }
}
