// Stand-in for the Kotlin runtime: kotlin.Unit under its shrunk name.
package ja;

/** The single value of a body that returns nothing. */
public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
