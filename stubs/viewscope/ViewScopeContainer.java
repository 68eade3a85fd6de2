// Stand-in for the DivKit library: a div's transform with its pivot.
package viewscope;

public class ViewScopeContainer {
    private final Pivot pivot;

    public ViewScopeContainer(Object x, Object y) { pivot = new Pivot(x, y); }

    public Pivot pivot() { return pivot; }

    public static final class Pivot {
        public final Object x;
        public final Object y;

        Pivot(Object x, Object y) {
            this.x = x;
            this.y = y;
        }
    }
}
