// Stand-in for the Tapjoy SDK: the count of pre-rendered ad units and its limit.
package adunit;

public class PreRenderCounter {
    public static int count;
    public static int limit = 1;
}
