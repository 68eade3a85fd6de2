// Stand-in for an unknown library: a predicate.
package validation;

public interface ValueCheck {
    boolean a(Object item);
}
