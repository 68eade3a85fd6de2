// Stand-in for the ExoPlayer copy inside the AppLovin SDK: the track selection format order, highest bitrate first.
package com.applovin.exoplayer2.j;

import com.applovin.exoplayer2.v_2;

public class b_2 {
    public static int b(v_2 a, v_2 b) {
        return b.bitrate - a.bitrate;
    }
}
