package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Show result of an interstitial manager: whatever the result, the next ad is loaded first
 * (reload), then onShowed gets the result.
 */
public final class ShowWrapper implements Function1 {
    public final DeferredValue reload;
    public final Function1 onShowed;

    public ShowWrapper(DeferredValue reload, Function1 onShowed) {
        this.reload = reload;
        this.onShowed = onShowed;
    }

    @Override
    public final Object invoke(Object shown) {
        this.reload.invoke();
        return this.onShowed.invoke(shown);
    }
}
