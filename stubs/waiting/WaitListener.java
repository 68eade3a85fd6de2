// Stand-in for an ad SDK: told when a wait ends.
package waiting;

public interface WaitListener {
    void onWaitFinished();
}
