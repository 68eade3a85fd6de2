// Stand-in for Wire: a ProtoAdapter, decoding and encoding one message type.
package internal;

import view.reporting.TaggedReporter;

public abstract class MessageParser {
    public abstract Object decode(MessageReader reader);

    // writer is a TaggedReporter over an OutputBuffer.
    public abstract void encode(TaggedReporter writer, Object value);
}
