// Stand-in for the Tapjoy SDK: the base of the connection manager.
package core;

public class ConnectionBase {
}
