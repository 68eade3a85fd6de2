// Stand-in for the AdColony SDK: set once the controller is ready; requests wait on it.
package ads2;

public class ReadyLatch {
    public boolean ready;
}
