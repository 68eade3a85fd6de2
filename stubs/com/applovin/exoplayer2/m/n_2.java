// Stand-in for the ExoPlayer copy inside the AppLovin SDK: VideoRendererEventListener with its EventDispatcher.
package com.applovin.exoplayer2.m;

public interface n_2 {
    void onRenderedFirstFrame(Object output, long renderTimeMs);

    class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void j(a_2 dispatcher, Object output, long renderTimeMs) {
            dispatcher.listener.onRenderedFirstFrame(output, renderTimeMs);
        }
    }
}
