/*
 * Adapts Bigo Ads rewarded video ads to the mediation rewarded adapter contract. loadRewardedAd
 * parses the extras, applies privacy settings, checks the app and slot IDs, creates a fresh
 * BigoAdsRewardedListener, and then starts a load, initializing the SDK first if it is not ready.
 * The adapter is itself the Bigo load listener, so onAdLoaded and onError route results through
 * the stored bigoListener. rewardedAd and bigoListener are shared state that onInvalidate destroys
 * and clears. Bidder token requests are passed straight to BigoAdsBidderTokenLoader.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.base.BigoAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.BigoAdsBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.BigoAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.BigoAdsInitializer
import com.yandex.mobile.ads.mediation.base.BigoAdsMediationDataParser
import com.yandex.mobile.ads.mediation.base.BigoAdsPrivacyConfigurator

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.RewardVideoAd

/**
 * Mediation adapter to show Bigo Ads rewarded ads.
 *
 * App ID and slot ID are needed to configure Bigo Ads placement for mediation.
 */
class BigoAdsRewardedAdapter(
    private val adapterInfoProvider: BigoAdsAdapterInfoProvider = BigoAdsAdapterInfoProvider(),
    private val errorFactory: BigoAdsErrorFactory = BigoAdsErrorFactory(),
    private val initializer: BigoAdsInitializer = BigoAdsInitializer(),
    private val requestFactory: BigoAdsRewardedRequestFactory = BigoAdsRewardedRequestFactory(),
    private val loaderFactory: BigoAdsRewardedLoaderFactory = BigoAdsRewardedLoaderFactory(),
    private val dataParserFactory: BigoAdsMediationDataParser.Factory = BigoAdsMediationDataParser.Factory(),
    private val bidderTokenLoader: BigoAdsBidderTokenLoader = BigoAdsBidderTokenLoader(initializer, dataParserFactory),
    private val privacyConfigurator: BigoAdsPrivacyConfigurator = BigoAdsPrivacyConfigurator(),
) : MediatedRewardedAdapter(), AdLoadListener<RewardVideoAd>, MediatedBidderTokenLoader {

    /**
     * Replaced on every loadRewardedAd call. It is null before the first load and after
     * onInvalidate, and isLoaded reads its state.
     */
    private var bigoListener: BigoAdsRewardedListener? = null
    private var rewardedAd: RewardVideoAd? = null

    override val adapterInfo: MediatedAdapterInfo?
        get() = adapterInfoProvider.adapterInfo

    /**
     * Returns false when no listener exists, that is, before any load or after invalidation.
     */
    override fun isLoaded(): Boolean = bigoListener?.isLoaded ?: false

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener,
    ) {
        bidderTokenLoader.loadBidderToken(context, extras, listener)
    }

    override fun loadRewardedAd(
        context: Context,
        mediatedListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val parser = dataParserFactory.create(localExtras, serverExtras)
            privacyConfigurator.configure(context, parser)
            val mediationIdentifiers = parser.parseBigoAdsIdentifiers()
            val bidId = parser.parseBidId()
            val appId = mediationIdentifiers?.appId
            val slotId = mediationIdentifiers?.slotId
            // Created before the ID check, so a failed validation still replaces the previous
            // listener. That failure is reported through mediatedListener directly.
            bigoListener = BigoAdsRewardedListener(mediatedListener, errorFactory)
            // For example, if parsing yields no identifiers, appId is null and an
            // invalid-parameters error is sent without any load being attempted.
            if (appId.isNullOrEmpty() || slotId.isNullOrEmpty()) {
                mediatedListener.onRewardedAdFailedToLoad(
                    errorFactory.createFullscreenInvalidParametersError(mediationIdentifiers)
                )
            } else {
                loadRewardedVideoAd(context, appId, slotId, bidId)
            }
        } catch (error: Throwable) {
            // Any exception from parsing, privacy setup or starting the load is turned into an
            // internal error that carries the exception's message.
            mediatedListener.onRewardedAdFailedToLoad(errorFactory.createInternalError(error.message))
        }
    }

    override fun onError(error: AdError) {
        // If no load has created a listener, the error is dropped.
        bigoListener?.onAdError(error)
    }

    override fun onInvalidate() {
        // The ad is destroyed before its reference is cleared, so the SDK object is released
        // rather than just forgotten.
        rewardedAd?.destroy()
        rewardedAd = null
        bigoListener = null
    }

    override fun showRewardedAd(activity: Activity) {
        if (isLoaded()) {
            // Showing is skipped unless the listener reports a loaded ad.
            rewardedAd?.show()
        }
    }

    override fun shouldTrackImpressionAutomatically(): Boolean = false

    // AdLoadListener

    override fun onAdLoaded(ad: RewardVideoAd) {
        rewardedAd = ad
        // Attaching bigoListener first means show and click events reach it before the mediation
        // side is told the ad is ready.
        ad.setAdInteractionListener(bigoListener)
        bigoListener?.onAdLoaded()
    }

    private fun loadRewardedVideoAd(context: Context, appId: String, slotId: String, bidId: String) {
        // Passing this as the load listener routes results back to onAdLoaded and onError.
        val loader = loaderFactory.create(this)
        val request = requestFactory.create(slotId, bidId)
        // Both branches send the same request. When the SDK is not initialized, the load waits for
        // the initializer callback.
        if (initializer.isInitialized) {
            loader.loadAd(request)
        } else {
            // Load once the SDK has finished initializing
            initializer.initialize(context, appId) {
                loader.loadAd(request)
            }
        }
    }
}
