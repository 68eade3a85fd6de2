// Stand-in for Yandex Mobile Ads SDK: false-click data of an ad response.
package com.monetization.ads.base.tracker.interaction.model;

public class FalseClick {
}
