// Stand-in for the ExoPlayer copy inside the AppLovin SDK: the track selector value orderings, where -1 (no value) comes first.
package com.applovin.exoplayer2.j;

public class c_2 {
    public static int e(Integer a, Integer b) {
        if (a == -1) return b == -1 ? 0 : -1;
        return b == -1 ? 1 : a - b;
    }

    public static int c(Integer a, Integer b) {
        return e(b, a);
    }
}
