// Stand-in for Yandex Mobile Ads SDK: the error of a failed show.
package com.yandex.mobile.ads.common;

public class AdError {
    public final String description;

    public AdError(String description) {
        this.description = description;
    }
}
