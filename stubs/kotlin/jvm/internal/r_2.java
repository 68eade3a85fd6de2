// Stand-in for the Kotlin runtime: Ref.BooleanRef under its shrunk name (c = element).
package kotlin.jvm.internal;

/** A mutable boolean shared by a lambda and its creator. */
public final class r_2 {
    public boolean c;
}
