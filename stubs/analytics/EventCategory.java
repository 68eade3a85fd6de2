// Stand-in for the Tapjoy SDK: kinds of analytics events.
package analytics;

public enum EventCategory {
    APP,
    CUSTOM
}
