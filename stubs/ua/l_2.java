// Stand-in for the Kotlin runtime: kotlin.jvm.functions.Function1 under its shrunk name.
package ua;

/** A real Function1; functions.BooleanAction extends it. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
