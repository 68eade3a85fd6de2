// Stand-in for an unknown library: a component registration.
package components;

public class AdRequest2 {
    public final int kind;
    public final Object owner;
    public final AdOptions2 options;

    public AdRequest2(int kind, Object owner, AdOptions2 options) {
        this.kind = kind;
        this.owner = owner;
        this.options = options;
    }
}
