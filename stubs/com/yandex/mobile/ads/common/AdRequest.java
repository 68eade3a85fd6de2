// Stand-in for Yandex Mobile Ads SDK: an (empty) banner ad request.
package com.yandex.mobile.ads.common;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
