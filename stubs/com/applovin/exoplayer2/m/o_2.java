// Stand-in for the ExoPlayer copy inside the AppLovin SDK: ColorInfo.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class o_2 implements g_2 {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public o_2(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }

    // Fields missing from the bundle are -1 (no value).
    public static o_2 b(Bundle bundle) {
        return new o_2(bundle.getInt("0", -1), bundle.getInt("1", -1), bundle.getInt("2", -1));
    }
}
