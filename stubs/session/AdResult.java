// Stand-in for the player inside the Yandex Mobile Ads SDK: DrmSessionReference, with its EMPTY reference.
package session;

public class AdResult {
    public static final AdResult EMPTY = new AdResult();
}
