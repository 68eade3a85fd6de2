// Stand-in for an ad SDK: holds the listener told when a wait ends.
package ui;

public class WaitHolder {
    public Object listener;
}
