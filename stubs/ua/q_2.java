// Stand-in for the Kotlin runtime: kotlin.jvm.functions.Function3 under its shrunk name (invoke = a).
package ua;

/** A three-argument function. */
public interface q_2 {
    Object a(Object first, Object second, Object third);
}
