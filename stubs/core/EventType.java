// Stand-in for the Tapjoy SDK: kinds of analytics events.
package core;

public enum EventType {
    APP,
    CUSTOM
}
