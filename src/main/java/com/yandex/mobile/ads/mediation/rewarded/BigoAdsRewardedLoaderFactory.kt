/*
 * Creates a Bigo reward video loader bound to the given load listener.
 */
package com.yandex.mobile.ads.mediation.rewarded

import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.RewardVideoAd
import sg.bigo.ads.api.RewardVideoAdLoader

class BigoAdsRewardedLoaderFactory {

    fun create(listener: AdLoadListener<RewardVideoAd>) = RewardVideoAdLoader(listener)
}
