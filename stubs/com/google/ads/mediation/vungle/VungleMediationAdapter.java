// Stand-in for the AdMob Vungle adapter: its tag and error conversion.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.x2_2;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    public static AdError getAdError(x2_2 error) {
        return new AdError(error.code, error.getMessage(), "com.vungle.ads");
    }
}
