// Stand-in for Yandex Mobile Ads SDK: reward data of an ad response.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
