// Stand-in for Google Mobile Ads SDK: a mediation interstitial adapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
