// Stand-in for the Tapjoy SDK (TapjoyErrorMessage.ErrorType): kinds of SDK errors.
package app.media;

public enum ErrorType {
    SDK_ERROR,
    INTERNAL_ERROR
}
