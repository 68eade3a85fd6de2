// Stand-in for the Tapjoy SDK: the analytics sender (an event sink).
package analytics;

import core.EventSink;

public interface ServiceHolder extends EventSink {
}
