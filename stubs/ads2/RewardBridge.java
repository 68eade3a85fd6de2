// Stand-in for the AdMob AdColony adapter: the controller's reward receiver.
package ads2;

public interface RewardBridge {
}
