// Stand-in for the Yandex Mobile Ads SDK: Consumer.
package com.yandex.mobile.ads.impl;

public interface cm {
    void accept(Object value);
}
