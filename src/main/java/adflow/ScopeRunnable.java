package adflow;

import kotlin.jvm.functions.Function0;

import ua.q_2;

/**
 * A three-argument step bound to its arguments (built by h3.a_2.q1); invoke runs fn(a, b, c).
 */
public final class ScopeRunnable implements Function0 {
    public final q_2 fn;
    public final Object a;
    public final Object b;
    public final Object c;

    public ScopeRunnable(q_2 fn, Object a, Object b, Object c) {
        this.fn = fn;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke() {
        return this.fn.a(this.a, this.b, this.c);
    }
}
