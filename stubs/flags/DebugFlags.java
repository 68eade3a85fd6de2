// Stand-in for the Tapjoy SDK: the debug switch.
package flags;

public class DebugFlags {
    public static boolean enabled;
}
