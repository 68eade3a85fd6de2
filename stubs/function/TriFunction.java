// Stand-in for the Kotlin runtime: kotlin.jvm.functions.Function3 under a renamed name (invoke = create).
package function;

/** A real Function3 whose invoke hands on to create. */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object create(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return create(first, second, third);
    }
}
