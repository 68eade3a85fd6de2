package wrappers;

/**
 * The AdMob code's name for callbacks.CallbackWrapper (kinds 5 to 7).
 */
public final class CallbackWrapper extends callbacks.CallbackWrapper {
    public CallbackWrapper(int kind, Object a, Object b) {
        super(kind, a, b);
    }
}
