// Stand-in for the player inside the Yandex Mobile Ads SDK: DrmSession.
package session;

public interface AdLoadState {
}
