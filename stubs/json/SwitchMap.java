// Stand-in for the Kotlin compiler: the switch map of a when over an enum (ordinal -> branch).
package json;

/** Branch n + 1 for the enum entry of ordinal n. */
public final class SwitchMap {
    public static final int[] modes = {1, 2, 3};
}
