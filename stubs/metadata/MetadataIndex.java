// Stand-in for androidx.emoji2 (MetadataList): the emoji metadata table in a font file.
package metadata;

import java.nio.ByteBuffer;

public class MetadataIndex {
    public int position;
    public ByteBuffer buffer;

    public void initialize(int position, ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
    }
}
