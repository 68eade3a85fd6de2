// Stand-in for the Kotlin runtime: kotlin.coroutines.Continuation under a renamed name.
package continuation;

/** The same continuation as na.d_2, so one object passes between both kinds of callers. */
public interface Continuation extends na.d_2 {
}
