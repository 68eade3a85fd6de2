// Stand-in for the player inside the Yandex Mobile Ads SDK: VideoRendererEventListener with its EventDispatcher.
package com.yandex.mobile.ads.impl;

public interface mo1 {
    void onRenderedFirstFrame(Object output, long renderTimeMs);

    class a_2 {
        public final mo1 listener;

        public a_2(mo1 listener) {
            this.listener = listener;
        }

        public static void j(a_2 dispatcher, Object output, long renderTimeMs) {
            dispatcher.listener.onRenderedFirstFrame(output, renderTimeMs);
        }
    }
}
