package adflow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument step bound to its arguments; invoke runs fn(a, b, c).
 */
public final class ScopeRunnable implements Function0 {
    public final Function3 fn;
    public final Object a;
    public final Object b;
    public final Object c;

    public ScopeRunnable(Function3 fn, Object a, Object b, Object c) {
        this.fn = fn;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke() {
        return this.fn.invoke(this.a, this.b, this.c);
    }
}
