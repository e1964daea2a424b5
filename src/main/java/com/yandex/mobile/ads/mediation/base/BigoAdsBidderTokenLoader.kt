/*
 * Gets a bidder token for the host: it reads app_id from the extras, initializes the Bigo SDK with
 * it if needed, then passes the token or a failure to the listener.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import sg.bigo.ads.api.BigoAdSdk

class BigoAdsBidderTokenLoader(
    private val initializer: BigoAdsInitializer,
    private val dataParserFactory: BigoAdsMediationDataParser.Factory,
) {

    fun loadBidderToken(context: Context, extras: Map<String, String>, listener: MediatedBidderTokenLoadListener) {
        try {
            val appId = dataParserFactory.create(emptyMap(), extras).parseBigoAdsIdentifiers().appId.orEmpty()
            // A missing or empty app_id throws here, and the catch reports it as "Missing app_id".
            require(appId.isNotEmpty()) { "Missing app_id" }
            initializer.initialize(context, appId) {
                val token = BigoAdSdk.getBidderToken()
                if (token.isNullOrEmpty()) listener.onBidderTokenFailedToLoad("Empty token")
                else listener.onBidderTokenLoaded(token)
            }
        } catch (error: Throwable) {
            // A null message is reported as the text "null".
            listener.onBidderTokenFailedToLoad(error.message.toString())
        }
    }
}
