// Stand-in for the Kotlin runtime: kotlin.jvm.functions.Function1 under a renamed name.
package functions;

/** The same one-argument function as ua.l_2. */
public interface BooleanAction extends ua.l_2 {
}
