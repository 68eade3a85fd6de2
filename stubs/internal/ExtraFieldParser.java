// Stand-in for the Tapjoy SDK: the optional extra field of a clickable region.
package internal;

public class ExtraFieldParser {
    // Sorted for Arrays.binarySearch; this stand-in knows no extra field names.
    public static final String[] names = new String[0];
    public final String name;
    public final String value;

    public ExtraFieldParser(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static ExtraFieldParser parse(String name, ProtoReader reader) {
        return new ExtraFieldParser(name, reader.readString());
    }
}
