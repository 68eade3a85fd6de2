// Stand-in for androidx.emoji2: MetadataList, the emoji metadata table in a font file.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public class MetadataList {
    public int position;
    public ByteBuffer buffer;

    public void initialize(int position, ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
    }
}
