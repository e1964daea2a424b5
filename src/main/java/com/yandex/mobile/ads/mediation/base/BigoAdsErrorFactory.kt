/*
 * Builds the host's request errors: code 2 for a missing identifier, code 1 for internal errors,
 * and Bigo errors copied by code and message.
 */
package com.yandex.mobile.ads.mediation.base

import com.monetization.ads.mediation.base.MediatedAdRequestError
import sg.bigo.ads.api.AdError

class BigoAdsErrorFactory {

    /**
     * Names app_id when it is null or empty, otherwise slot_id, even when both are missing.
     */
    fun createFullscreenInvalidParametersError(identifiers: BigoAdsMediationDataParser.BigoAdsIdentifiers) =
        MediatedAdRequestError(2, "Missing " + if (identifiers.appId.isNullOrEmpty()) "app_id" else "slot_id")

    fun createInternalError(message: String?) = MediatedAdRequestError(1, "Internal error: $message")

    fun convertBigoAdsError(error: AdError) = MediatedAdRequestError(error.code, error.message)
}
