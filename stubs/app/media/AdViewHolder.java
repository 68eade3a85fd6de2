// Stand-in for androidx.emoji2 (MetadataListReader.ByteBufferReader): reads big-endian fields from a font file.
package app.media;

import java.nio.ByteBuffer;

public class AdViewHolder {
    public final Object buffer;

    public AdViewHolder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void skip(int count) {
        ((ByteBuffer) buffer).position(((ByteBuffer) buffer).position() + count);
    }

    public long readUnsignedInt() {
        return ((ByteBuffer) buffer).getInt() & 0xFFFFFFFFL;
    }
}
