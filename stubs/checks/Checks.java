// Stand-in for the Kotlin runtime: Intrinsics.checkNotNull under a renamed name.
package checks;

/** Throws NullPointerException for null. */
public final class Checks {
    public static void verify(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
