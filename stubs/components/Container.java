// Stand-in for an unknown library: a component container.
package components;

public interface Container {
    void add(AdRequest2 request);
}
