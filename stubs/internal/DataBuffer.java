// Stand-in for okio: a Buffer of bytes not yet written.
package internal;

import java.io.ByteArrayOutputStream;

public class DataBuffer {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long size;

    public void write(byte[] data) {
        bytes.write(data, 0, data.length);
        size += data.length;
    }
}
