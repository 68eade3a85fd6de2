// Stand-in for the Kotlin runtime: kotlin.jvm.functions.Function0 under a renamed name.
package functions;

/** The same no-argument function as ua.a_2. */
public interface VoidCallback extends ua.a_2 {
}
