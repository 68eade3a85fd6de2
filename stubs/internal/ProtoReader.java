// Stand-in for the Tapjoy SDK: the JSON reader interface.
package internal;

public interface ProtoReader {
    String readString();
}
