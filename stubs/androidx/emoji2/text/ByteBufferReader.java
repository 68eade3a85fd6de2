// Stand-in for androidx.emoji2: MetadataListReader's ByteBufferReader, which reads big-endian fields from a font file.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public class ByteBufferReader {
    public final Object buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void skip(int count) {
        ((ByteBuffer) buffer).position(((ByteBuffer) buffer).position() + count);
    }

    public long readUnsignedInt() {
        return ((ByteBuffer) buffer).getInt() & 0xFFFFFFFFL;
    }
}
