// Stand-in for Google Mobile Ads SDK: base of the SDK's own mediation adapters.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
