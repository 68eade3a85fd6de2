// Stand-in for the Tapjoy SDK: the header of an analytics event.
package core;

public class EventHeader {
    public final String token;

    public EventHeader(String token) {
        this.token = token;
    }
}
