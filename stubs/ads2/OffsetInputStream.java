// Stand-in for the AdColony SDK: reads size bytes of a stream, starting offset bytes in.
package ads2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class OffsetInputStream extends FilterInputStream {
    private int offset;
    private int left;

    public OffsetInputStream(InputStream in, int offset, int size) {
        super(in);
        this.offset = offset;
        this.left = size;
    }

    private void skipOffset() throws IOException {
        while (offset > 0) {
            long n = in.skip(offset);
            if (n <= 0) {
                break;
            }
            offset -= n;
        }
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 255;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        skipOffset();
        if (left <= 0) {
            return -1;
        }
        int n = in.read(b, off, Math.min(len, left));
        if (n > 0) {
            left -= n;
        }
        return n;
    }

    @Override
    public int available() throws IOException {
        return Math.min(super.available(), left);
    }
}
