// Stand-in for okhttp: Route.
package network;

public class ConnectionRoute {
}
