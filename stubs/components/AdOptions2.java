// Stand-in for an unknown library: component options of a container.
package components;

public class AdOptions2 {
    public final Container container;

    public AdOptions2(Container container) {
        this.container = container;
    }
}
