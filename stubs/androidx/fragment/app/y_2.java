// Stand-in for the Kotlin runtime: KotlinNothingValueException / NoWhenBranchMatchedException under a shrunk name.
package androidx.fragment.app;

/** Thrown where code that cannot complete normally completes, or no branch matched. */
public final class y_2 extends RuntimeException {
}
