/*
 * Reports the adapter version 1.0.0, the network name bigo and the Bigo SDK's version string to
 * the host.
 */
package com.yandex.mobile.ads.mediation.base

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import sg.bigo.ads.api.BigoAdSdk

class BigoAdsAdapterInfoProvider {

    val adapterInfo: MediatedAdapterInfo
        get() = MediatedAdapterInfo("1.0.0", "bigo", BigoAdSdk.getSDKVersionName())
}
