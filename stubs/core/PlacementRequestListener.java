// Stand-in for the Tapjoy SDK: a placement request listener.
package core;

public interface PlacementRequestListener {
}
