// Stand-in for the Google Mobile Ads SDK: where a mediation adapter hands its bidding signals.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(String message);
}
