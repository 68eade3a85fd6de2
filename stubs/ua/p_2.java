// Stand-in for the Kotlin runtime: kotlin.jvm.functions.Function2 under its shrunk name.
package ua;

/**
 * A real Function2 with fixed type arguments, so suspend-lambda classes may implement it (a raw
 * Function2 clashes with SuspendLambda's own function type). functions.Function2 extends it.
 */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
