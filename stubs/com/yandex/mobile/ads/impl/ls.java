// Stand-in for Yandex Mobile Ads SDK: internal user-agent and device-type provider.
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebSettings;

public class ls {
    /** The system's HTTP user agent. */
    public String a(Context context) {
        return System.getProperty("http.agent");
    }

    /** "tablet" from 600 dp smallest width on, else "phone". */
    public static String b() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }

    /** The WebView's user agent. */
    public String b(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    /** Whether the device is an emulator. */
    public boolean a() {
        return Build.FINGERPRINT.startsWith("generic");
    }
}
