// Stand-in for the Tapjoy SDK: a placement event.
package core;

public class PlacementEvent {
    public final String name;
    public final int type;

    public PlacementEvent(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
