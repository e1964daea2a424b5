// Stand-in for the mediation host's API.
package com.monetization.ads.mediation.rewarded

import android.app.Activity
import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedAdapterInfo

abstract class MediatedRewardedAdapter {
    abstract val adapterInfo: MediatedAdapterInfo?
    abstract fun isLoaded(): Boolean
    abstract fun loadRewardedAd(
        context: Context, mediatedListener: MediatedRewardedAdapterListener, localExtras: Map<String, Any>, serverExtras: Map<String, String>,
    )
    abstract fun showRewardedAd(activity: Activity)
    abstract fun onInvalidate()
    abstract fun shouldTrackImpressionAutomatically(): Boolean
}

interface MediatedRewardedAdapterListener {
    fun onRewardedAdLoaded()
    fun onRewardedAdFailedToLoad(error: MediatedAdRequestError)
    fun onRewardedAdShown()
    fun onAdImpression()
    fun onRewardedAdClicked()
    fun onRewarded()
    fun onRewardedAdDismissed()
}
