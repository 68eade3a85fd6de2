package actions;

/**
 * The Yandex code's name for callbacks.DeferredValue.
 */
public final class DeferredValue extends callbacks.DeferredValue {
    public DeferredValue(int kind, Object a, Object b) {
        super(kind, a, b);
    }
}
