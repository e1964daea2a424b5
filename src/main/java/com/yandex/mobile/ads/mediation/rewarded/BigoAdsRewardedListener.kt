/*
 * Maps Bigo reward ad interaction callbacks one to one onto the host's rewarded listener.
 * onAdLoaded is not part of the Bigo interface, so the code that receives the load result must
 * call it. That call sets isLoaded.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.base.BigoAdsErrorFactory
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.RewardAdInteractionListener

class BigoAdsRewardedListener(
    private val mediatedListener: MediatedRewardedAdapterListener,
    private val errorFactory: BigoAdsErrorFactory,
) : RewardAdInteractionListener {

    /**
     * Nothing in this class resets this flag, so whoever owns the listener must clear it.
     */
    var isLoaded = false

    fun onAdLoaded() {
        isLoaded = true
        mediatedListener.onRewardedAdLoaded()
    }

    /**
     * Every Bigo ad error is reported as a load failure, even one that arrives after the ad has
     * loaded.
     */
    override fun onAdError(error: AdError) =
        mediatedListener.onRewardedAdFailedToLoad(errorFactory.convertBigoAdsError(error))

    override fun onAdOpened() = mediatedListener.onRewardedAdShown()

    override fun onAdImpression() = mediatedListener.onAdImpression()

    override fun onAdClicked() = mediatedListener.onRewardedAdClicked()

    override fun onAdRewarded() = mediatedListener.onRewarded()

    override fun onAdClosed() = mediatedListener.onRewardedAdDismissed()
}
