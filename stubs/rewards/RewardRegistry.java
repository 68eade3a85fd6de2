// Stand-in for the AdMob AdColony adapter: the rewarded zones by zone id.
package rewards;

import java.util.concurrent.ConcurrentHashMap;

import ads2.RewardBridge;

public class RewardRegistry implements RewardBridge {
    public static final ConcurrentHashMap<String, RewardZone> zones = new ConcurrentHashMap<>();

    public static RewardZone findZone(String zoneId) {
        return zoneId == null ? null : zones.get(zoneId);
    }
}
