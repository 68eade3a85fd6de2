// Stand-in for the player inside the Yandex Mobile Ads SDK: ErrorStateDrmSession, a session that holds its error.
package session;

public class AdLoadResult implements AdLoadState {
    public final AdError error;

    public AdLoadResult(AdError error) {
        this.error = error;
    }
}
