// Stand-in for the DivKit library: a parsing error with its code.
package failures;

public class CodedException extends RuntimeException {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }
}
