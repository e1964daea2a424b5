// Stand-in for the mediation host's API.
package com.monetization.ads.mediation.base

import android.content.Context

data class MediatedAdapterInfo(val adapterVersion: String, val networkName: String, val networkSdkVersion: String)

data class MediatedAdRequestError(val code: Int, val description: String)

interface MediatedBidderTokenLoadListener {
    fun onBidderTokenLoaded(bidderToken: String)
    fun onBidderTokenFailedToLoad(failureReason: String)
}

interface MediatedBidderTokenLoader {
    fun loadBidderToken(context: Context, extras: Map<String, String>, listener: MediatedBidderTokenLoadListener)
}
