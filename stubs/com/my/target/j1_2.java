// Stand-in for the myTarget SDK: the wifi scan order, strongest first.
package com.my.target;

import android.net.wifi.ScanResult;

public class j1_2 {
    public static class e_2 {
        public static int a(ScanResult a, ScanResult b) {
            return Integer.compare(b.level, a.level);
        }
    }
}
