// Stand-in for the Tapjoy SDK: whether debug mode is on.
package debug;

public class DebugState {
    public static boolean enabled;
}
