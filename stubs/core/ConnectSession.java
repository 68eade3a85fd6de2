// Stand-in for the Tapjoy SDK: the connect session whose handler receives the analytics state.
package core;

public class ConnectSession {
    public final Handler handler = new Handler();

    /** Keeps the latest state pushed to it. */
    public static class Handler {
        public Object state;

        public void update(Object state) {
            this.state = state;
        }
    }
}
