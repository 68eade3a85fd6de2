// Stand-in for the player inside the Yandex Mobile Ads SDK: DrmSessionEventListener.EventDispatcher.
package session;

public class AdRequestInfo {
}
