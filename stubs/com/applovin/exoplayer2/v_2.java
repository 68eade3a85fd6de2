// Stand-in for the ExoPlayer copy inside the AppLovin SDK: Format with its bitrate.
package com.applovin.exoplayer2;

public class v_2 {
    public int bitrate;
}
