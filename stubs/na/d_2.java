// Stand-in for the Kotlin runtime: kotlin.coroutines.Continuation under its shrunk name.
package na;

/** A real Continuation; continuation.Continuation and continuations.Continuation extend it. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
