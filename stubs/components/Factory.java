// Stand-in for an unknown library: a component factory.
package components;

public interface Factory {
    Object i(Container container);
}
