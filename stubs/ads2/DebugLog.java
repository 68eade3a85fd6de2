// Stand-in for the AdColony SDK: the debug log switch.
package ads2;

public final class DebugLog {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void flush() {
        core.AdColonyCore.getController().getLogger().flush();
    }
}
