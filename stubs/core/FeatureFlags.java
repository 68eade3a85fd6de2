// Stand-in for the Tapjoy SDK: whether events may go out without waiting for the banner.
package core;

public class FeatureFlags {
    public static boolean enabled;
}
