// Stand-in for the AppLovin SDK: a null-first string order.
package com.applovin.impl.sdk.utils;

public class w_2 {
    public static int d(String a, String b) {
        if (a == null) return b == null ? 0 : -1;
        return b == null ? 1 : a.compareTo(b);
    }
}
