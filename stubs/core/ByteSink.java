// Stand-in for okio: BufferedSink.writeByte.
package core;

public interface ByteSink {
    ByteSink writeByte(int b);
}
