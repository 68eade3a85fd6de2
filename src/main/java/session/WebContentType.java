/*
 * Three content types whose toString returns a lower-case value; AdSession uses them to choose its
 * publisher.
 */
package session;

/**
 * Content type of an ad session.
 */
public enum WebContentType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    WebContentType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
