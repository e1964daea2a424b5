/*
 * Runs the callback when the Bigo SDK is ready: at once if it is already initialized, otherwise
 * through the SDK's initialize.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import sg.bigo.ads.api.BigoAdSdk

class BigoAdsInitializer {

    val isInitialized get() = BigoAdSdk.isInitialized()

    fun initialize(context: Context, appId: String, onInitialized: () -> Unit) {
        if (isInitialized) onInitialized() else BigoAdSdk.initialize(context, appId, onInitialized)
    }
}
