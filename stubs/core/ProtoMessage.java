// Stand-in for the Tapjoy SDK: one queued analytics event.
package core;

public class ProtoMessage {
    public final EventType type;
    public final EventHeader header;
    /** The time of the event. */
    public final Long deadline;

    public ProtoMessage(EventType type, EventHeader header, Long deadline) {
        this.type = type;
        this.header = header;
        this.deadline = deadline;
    }
}
