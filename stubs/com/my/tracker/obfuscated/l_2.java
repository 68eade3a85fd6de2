// Stand-in for the myTracker SDK: the wifi scan order, strongest first.
package com.my.tracker.obfuscated;

import android.net.wifi.ScanResult;

public class l_2 {
    public static int b(ScanResult a, ScanResult b) {
        return Integer.compare(b.level, a.level);
    }
}
