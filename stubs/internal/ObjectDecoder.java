// Stand-in for the Tapjoy SDK: any JSON value read from the reader.
package internal;

public class ObjectDecoder {
    public final Object value;

    public ObjectDecoder(ProtoReader reader) {
        value = ((JsonReader) reader).readValue();
    }
}
