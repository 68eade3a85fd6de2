// Stand-in for an unknown library: a rewarded ad being shown.
package rewarded;

/**
 * A rewarded ad being shown; its listener is told when the user has earned the reward.
 */
public final class RewardedAdSession {
    public final Listener listener;

    public RewardedAdSession(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onUserEarnedReward();
    }
}
