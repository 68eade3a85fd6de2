// Stand-in for okio: a buffered source reading bytes from its Source.
package internal;

import java.io.IOException;

public class ByteReader {
    public final InputStreamWrapper source;

    public ByteReader(InputStreamWrapper source) {
        this.source = source;
    }

    // -1 at the end of the stream.
    public int read() {
        try {
            return source.in.read();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            int b = read();
            if (b < 0) throw new IllegalStateException("EOF");
            bytes[i] = (byte) b;
        }
        return bytes;
    }
}
