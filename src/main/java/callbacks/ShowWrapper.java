package callbacks;

import functions.BooleanAction;

/**
 * Show result of an interstitial manager: whatever the result, the next ad is loaded first
 * (reload), then onShowed gets the result.
 */
public final class ShowWrapper implements BooleanAction {
    public final DeferredValue reload;
    public final BooleanAction onShowed;

    public ShowWrapper(DeferredValue reload, BooleanAction onShowed) {
        this.reload = reload;
        this.onShowed = onShowed;
    }

    @Override
    public final Object invoke(Object shown) {
        this.reload.invoke();
        return this.onShowed.invoke(shown);
    }
}
