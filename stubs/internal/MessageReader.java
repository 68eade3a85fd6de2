// Stand-in for Wire: a protobuf reader of tags, varints and length-delimited fields.
package internal;

import java.nio.charset.StandardCharsets;

public class MessageReader {
    public final ByteReader source;
    public int wireType;

    public MessageReader(ByteReader source) {
        this.source = source;
    }

    // The next field number, or -1 at the end of the message.
    public int nextTag() {
        int b = source.read();
        // Stops at end of stream, not at the message's length as Wire does.
        if (b == -1) return -1;
        long tag = b & 0x7F;
        if ((b & 0x80) != 0) tag |= readVarint64() << 7;
        wireType = (int) (tag & 7);
        return (int) (tag >>> 3);
    }

    public long readVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = source.read();
            if (b < 0) throw new IllegalStateException("EOF");
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new IllegalStateException("malformed varint");
    }

    public String readString() {
        return new String(source.readBytes((int) readVarint64()), StandardCharsets.UTF_8);
    }

    public void skip() {
        // Groups (wire types 3 and 4) are skipped as four bytes, unlike Wire.
        if (wireType == 0) readVarint64();
        else if (wireType == 2) source.readBytes((int) readVarint64());
        else source.readBytes(wireType == 1 ? 8 : 4);
    }
}
