// Stand-in for the DivKit library: one-line text of an error.
package errors;

public final class ErrorFormat {
    public static String describe(Throwable e) {
        return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
    }
}
