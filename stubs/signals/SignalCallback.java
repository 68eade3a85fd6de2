// Stand-in for the Unity Ads SDK: the signal collection listener.
package signals;

public interface SignalCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String message);
}
