// Stand-in for an unknown library: a predicate.
package filters;

public interface ItemFilter {
    boolean a(Object item);
}
