/*
 * Passes the host's consent and age-restriction flags to the Bigo SDK as its GDPR and COPPA
 * options, and skips any flag that is null.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import sg.bigo.ads.api.BigoAdSdk

class BigoAdsPrivacyConfigurator {

    fun configure(context: Context, parser: BigoAdsMediationDataParser) {
        parser.parseUserConsent()?.let { BigoAdSdk.setUserConsent(context, "GDPR", it) }
        parser.parseAgeRestrictedUser()?.let { BigoAdSdk.setUserConsent(context, "COPPA", it) }
    }
}
