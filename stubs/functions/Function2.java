// Stand-in for the Kotlin runtime: kotlin.jvm.functions.Function2 under a renamed name.
package functions;

/** The same two-argument function as ua.p_2. */
public interface Function2 extends ua.p_2 {
}
