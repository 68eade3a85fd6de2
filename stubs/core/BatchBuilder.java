// Stand-in for the Tapjoy SDK: a batch of analytics events of one type.
package core;

import java.util.ArrayList;
import java.util.List;

public class BatchBuilder {
    public EventType type;
    public final Bundle bundle = new Bundle();

    public static class Bundle {
        public final Buffer buffer = new Buffer();
    }

    public static class Buffer {
        public final List<ProtoMessage> items = new ArrayList<>();

        public void add(ProtoMessage message) {
            items.add(message);
        }
    }
}
