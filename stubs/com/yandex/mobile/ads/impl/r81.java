// Stand-in for the Yandex Mobile Ads SDK: holder of the SDK configuration, null until one is set.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public final class r81 {
    private static final r81 INSTANCE = new r81();
    public Config config;

    public static r81 c() { return INSTANCE; }

    public Config a(Context context) { return config; }

    public static final class Config {
        public final boolean flag;

        public Config(boolean flag) { this.flag = flag; }

        public boolean P() { return flag; }
    }
}
