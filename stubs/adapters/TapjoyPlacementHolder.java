// Stand-in for the AdMob Tapjoy adapter: the placements in use and the rewarded callback.
package adapters;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import java.util.HashMap;
import java.util.Map;

public class TapjoyPlacementHolder {
    public static final Map<String, Object> placements = new HashMap<>();
    public MediationRewardedAdCallback rewardedCallback;
}
