// Stand-in for the Tapjoy SDK: a placement listener that handles placement events.
package core;

public interface ExtraFieldParser {
    void handle(PlacementEvent event);
}
