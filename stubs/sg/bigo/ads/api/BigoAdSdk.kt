// Stand-in for the ad network SDK: it serves no real ads.
package sg.bigo.ads.api

import android.content.Context

object BigoAdSdk {
    private var bidderToken: String? = null

    fun initialize(context: Context, appId: String, callback: () -> Unit) {
        bidderToken = "$appId:${System.nanoTime()}"
        callback()
    }
    fun isInitialized() = bidderToken != null
    fun setUserConsent(context: Context, option: String, consent: Boolean) {}
    fun getBidderToken() = bidderToken
    fun getSDKVersionName() = "0-stand-in"
}

class AdError(val code: Int, val message: String)

interface AdLoadListener<T> {
    fun onError(error: AdError)
    fun onAdLoaded(ad: T)
}

class RewardVideoAdRequest(slotId: String, bid: String?)

class RewardVideoAdLoader(private val listener: AdLoadListener<RewardVideoAd>) {
    /**
     * Reports a load at once with a new ad, unlike the Bigo SDK, which fetches the ad over the
     * network.
     */
    fun loadAd(request: RewardVideoAdRequest) = listener.onAdLoaded(RewardVideoAd())
}

interface RewardAdInteractionListener {
    fun onAdError(error: AdError)
    fun onAdOpened()
    fun onAdImpression()
    fun onAdClicked()
    fun onAdRewarded()
    fun onAdClosed()
}

class RewardVideoAd {
    private var listener: RewardAdInteractionListener? = null

    fun setAdInteractionListener(listener: RewardAdInteractionListener?) { this.listener = listener }
    fun show() = listener?.run { onAdOpened(); onAdImpression(); onAdRewarded(); onAdClosed() }
    fun destroy() { listener = null }
}
