/*
 * Pairs a string key with a QueryRow; both fields are final once constructed.
 */
package ads2;

public final class KeyedValue {
    public final String key;
    public final QueryRow value;

    public KeyedValue(String key, QueryRow value) {
        this.key = key;
        this.value = value;
    }
}
