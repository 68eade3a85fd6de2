// Stand-in for the Kotlin runtime: kotlin.jvm.functions.Function0 under its shrunk name.
package ua;

/** A real Function0; functions.VoidCallback extends it. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
