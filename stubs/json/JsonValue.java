// Stand-in for kotlinx-serialization-json: JsonElement under a renamed name (type only).
package json;

/** A JSON value. */
public abstract class JsonValue {
}
