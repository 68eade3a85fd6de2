/*
 * Defers a three-argument call: the constructor captures the function and its arguments, and
 * invoke later passes them in that order and returns whatever the function returns.
 */
package adflow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument step bound to its arguments; invoke runs fn(first, second, third).
 */
public final class ScopeRunnable implements Function0 {
    /**
     * All four fields are final, so the bound call cannot be reassigned after construction.
     */
    public final Function3 fn;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScopeRunnable(Function3 fn, Object first, Object second, Object third) {
        this.fn = fn;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        return this.fn.invoke(this.first, this.second, this.third);
    }
}
