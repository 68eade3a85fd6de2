// Stand-in for the Kotlin runtime: Intrinsics.checkNotNullParameter under a renamed name.
package checks;

/** Hands on to kotlin.jvm.internal.Intrinsics. */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
