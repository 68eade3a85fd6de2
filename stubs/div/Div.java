// Stand-in for DivKit (in the Yandex Mobile Ads SDK): one element of a layout, with its common properties.
package div;

import java.util.List;

public abstract class Div {
    private final ViewScope base;

    public Div(ViewScope base) {
        this.base = base;
    }

    public ViewScope value() {
        return base;
    }

    public ViewScope base() {
        return base;
    }

    /** The child elements of a container or grid. */
    public static class Children {
        public final List<Div> items;

        public Children(List<Div> items) {
            this.items = items;
        }
    }
}
