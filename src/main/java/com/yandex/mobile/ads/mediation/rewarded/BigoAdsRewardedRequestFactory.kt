/*
 * Builds a reward video request and passes an empty bid id as null.
 */
package com.yandex.mobile.ads.mediation.rewarded

import sg.bigo.ads.api.RewardVideoAdRequest

class BigoAdsRewardedRequestFactory {

    fun create(slotId: String, bidId: String) = RewardVideoAdRequest(slotId, bidId.ifEmpty { null })
}
