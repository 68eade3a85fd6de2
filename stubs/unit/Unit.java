// Stand-in for the Kotlin runtime: kotlin.Unit under a renamed name.
package unit;

/** The single value of a body that returns nothing. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
