/*
 * Three implementation types, each carrying the lower-case string that toString returns instead of
 * the constant name.
 */
package session;

/**
 * Implementation type.
 */
public enum ImplementationType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    ImplementationType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
