// Stand-in for the Tapjoy SDK: a Wire message with a name (field 1) and a value (field 2).
package internal;

import java.nio.charset.StandardCharsets;

import view.reporting.TaggedReporter;

public class ProtoMessage {
    public static final MessageParser ADAPTER = new MessageParser() {
        @Override
        public Object decode(MessageReader reader) {
            String name = null;
            long value = 0;
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) name = reader.readString();
                else if (tag == 2) value = reader.readVarint64();
                else reader.skip();
            }
            return new ProtoMessage(name, value);
        }

        @Override
        public void encode(TaggedReporter writer, Object value) {
            ProtoMessage message = (ProtoMessage) value;
            if (message.name != null) {
                byte[] bytes = message.name.getBytes(StandardCharsets.UTF_8);
                writer.writeVarint32(1 << 3 | 2);
                writer.writeVarint32(bytes.length);
                ((OutputBuffer) writer.delegate).write(bytes);
            }
            writer.writeVarint32(2 << 3);
            writer.writeVarint64(message.value);
        }
    };
    public final String name;
    public final long value;

    public ProtoMessage(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
