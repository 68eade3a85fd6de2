// Stand-in for the Kotlin runtime: kotlin.ResultKt.throwOnFailure under a renamed name.
package results;

/** Rethrows the failure a coroutine was resumed with. */
public final class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
