// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a named variable of a layout.
package variables;

public abstract class Variable {
    public final String name;

    public Variable(String name) {
        this.name = name;
    }
}
