// Stand-in for the AdMob AdColony adapter: the reward an AdColony rewarded ad earned.
package app.media;

import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardInfo implements RewardItem {
    public final String type;
    public final int amount;

    public RewardInfo(String type, int amount, int kind) {
        this.type = type;
        this.amount = amount;
    }
}
