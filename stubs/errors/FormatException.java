// Stand-in for DivKit (in the Yandex Mobile Ads SDK): an expression evaluation error.
package errors;

public class FormatException extends RuntimeException {
    public FormatException(String message) {
        super(message);
    }
}
