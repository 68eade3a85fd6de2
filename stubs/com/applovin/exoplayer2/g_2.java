// Stand-in for the ExoPlayer copy inside the AppLovin SDK: Bundleable with its Creator.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
