// Stand-in for the AdMob AdColony adapter: a rewarded zone and the AdMob callback of its ad.
package rewards;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class RewardZone {
    public MediationRewardedAdCallback callback;
}
