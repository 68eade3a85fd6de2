// Stand-in for the Kotlin runtime: CoroutineSingletons (kotlin.coroutines.intrinsics) under its shrunk name.
package oa;

/** COROUTINE_SUSPENDED is the runtime's own marker, so the real machinery recognises it. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
