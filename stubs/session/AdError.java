// Stand-in for the player inside the Yandex Mobile Ads SDK: DrmSessionException with its error code.
package session;

public class AdError extends Exception {
    public final int code;

    public AdError(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
