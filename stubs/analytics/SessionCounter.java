// Stand-in for the Tapjoy SDK: the app session's start, and its events.
package analytics;

import app.media.EventWorker;
import core.EventHeader;
import core.EventType;
import core.ProtoMessage;

public class SessionCounter {
    public final AnalyticsSession session;
    public final EventWorker worker;
    public long startedAt;

    public SessionCounter(AnalyticsSession session, EventWorker worker) {
        this.session = session;
        this.worker = worker;
    }

    public AnalyticsEvent createEvent(EventCategory category, String name) {
        return new AnalyticsEvent(category, name, System.currentTimeMillis());
    }

    /** Queues the event for upload. */
    public void addEvent(AnalyticsEvent event) {
        worker.enqueue(new ProtoMessage(EventType.valueOf(event.category.name()), new EventHeader(IdHolder.advertisingId), event.time));
    }
}
