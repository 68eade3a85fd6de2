// Stand-in for okio: a buffered sink that collects bytes for its Sink.
package internal;

import core.ByteSink;

public class OutputBuffer implements ByteSink {
    public final OutputWriter sink;
    public final DataBuffer buffer = new DataBuffer();
    public boolean closed;

    public OutputBuffer(OutputWriter sink) {
        this.sink = sink;
    }

    @Override
    public OutputBuffer writeByte(int b) {
        buffer.write(new byte[]{(byte) b});
        return this;
    }

    public OutputBuffer write(byte[] data) {
        buffer.write(data);
        return this;
    }
}
