// Stand-in for the Kotlin runtime: a rethrow helper that never returns.
package concurrency;

/** Throws the given Throwable as it is, checked or not. */
public final class CoroutineUtils {
    public static RuntimeException rethrow(Throwable t) {
        return CoroutineUtils.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
