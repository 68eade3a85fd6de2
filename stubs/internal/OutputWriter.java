// Stand-in for okio: a Sink over an output stream, with its Timeout.
package internal;

import java.io.IOException;
import java.io.OutputStream;

public class OutputWriter {
    public final OutputStream out;
    public final Object timeout;

    public OutputWriter(OutputStream out, Object timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    // Moves the first count bytes of the buffer to the stream.
    public void write(DataBuffer buffer, long count) {
        byte[] all = buffer.bytes.toByteArray();
        try {
            out.write(all, 0, (int) count);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        buffer.bytes.reset();
        buffer.bytes.write(all, (int) count, all.length - (int) count);
        buffer.size -= count;
    }
}
