package callbacks;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One-argument callback whose kind selects what it does with the value:
 * 5 both a and b get it; 6 b gets it once (a is the guard); 7 runs b when it equals a;
 * 8 hands a the bound value b with it.
 */
public class CallbackWrapper implements Function1 {
    public final int kind;
    public final Object a;
    public final Object b;

    public CallbackWrapper(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5:
                ((Function1) this.a).invoke(value);
                ((Function1) this.b).invoke(value);
                break;
            case 6:
                if (((AtomicBoolean) this.a).compareAndSet(false, true)) {
                    ((Function1) this.b).invoke(value);
                }
                break;
            case 7:
                if (this.a.equals(value)) {
                    ((Function0) this.b).invoke();
                }
                break;
            default:
                ((Function2) this.a).invoke(this.b, value);
                break;
        }
        return Unit.INSTANCE;
    }
}
