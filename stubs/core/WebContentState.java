// Stand-in for the Tapjoy SDK: whether web content still owes a callback.
package core;

public class WebContentState {
    public boolean awaitingCallback;
}
