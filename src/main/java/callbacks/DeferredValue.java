/*
 * Adapts stored values to a no-argument Function0 that returns Unit. Any kind other than 2 takes
 * the else branch, so a must be a Function1 there.
 */
package callbacks;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument callback: kind 2 runs b once (a is the guard); kind 3 calls a with b.
 */
public class DeferredValue implements Function0 {
    public final int kind;
    public final Object a;
    public final Object b;

    public DeferredValue(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            // Only the first call flips the guard from false to true and runs b; later or
            // concurrent calls skip it.
            if (((AtomicBoolean) this.a).compareAndSet(false, true)) {
                ((Function0) this.b).invoke();
            }
        } else {
            ((Function1) this.a).invoke(this.b);
        }
        return Unit.INSTANCE;
    }
}
