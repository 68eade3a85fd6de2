package adflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A source's result: true goes to onShowed, false runs the next step of the chain instead.
 */
public final class ShowWrapper implements Function1 {
    public final Function1 onShowed;
    public final ScopeRunnable next;

    public ShowWrapper(Function1 onShowed, ScopeRunnable next) {
        this.onShowed = onShowed;
        this.next = next;
    }

    @Override
    public final Object invoke(Object shown) {
        if (Boolean.TRUE.equals(shown)) {
            return this.onShowed.invoke(shown);
        }
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
