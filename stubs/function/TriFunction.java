// Stand-in for the Kotlin runtime: kotlin.jvm.functions.Function3 under a renamed name (invoke = create).
package function;

/** A three-argument function. */
public interface TriFunction {
    Object create(Object first, Object second, Object third);
}
