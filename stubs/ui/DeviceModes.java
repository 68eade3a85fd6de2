// Stand-in for the OMID SDK: the output device status on a TV.
package ui;

public class DeviceModes {
    public static int tvMode = 1;
}
