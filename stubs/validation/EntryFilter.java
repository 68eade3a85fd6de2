// Stand-in for an unknown library: a predicate.
package validation;

public interface EntryFilter {
    boolean a(Object item);
}
