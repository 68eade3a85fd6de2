// Stand-in for Yandex Mobile Ads SDK: data of an impression.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
