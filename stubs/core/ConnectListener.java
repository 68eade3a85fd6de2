// Stand-in for the Tapjoy SDK (TJConnectListener): told when the SDK has connected.
package core;

public interface ConnectListener {
    void onConnectSuccess();
}
