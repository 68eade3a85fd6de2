// Stand-in for Wire: the runtime version constant.
package internal;

public class WireVersion {
    public static int value = 4;
}
