/*
 * Reads adapter settings from two maps: the identifiers and the bid id come from the server
 * strings, and the privacy flags come from the local extras as Booleans.
 */
package com.yandex.mobile.ads.mediation.base

class BigoAdsMediationDataParser(private val localExtras: Map<String, Any>, private val serverExtras: Map<String, String>) {

    fun parseBigoAdsIdentifiers() = BigoAdsIdentifiers(serverExtras["app_id"], serverExtras["slot_id"])

    /**
     * A missing bid_id gives "", which the request factory turns into null.
     */
    fun parseBidId() = serverExtras["bid_id"].orEmpty()

    /**
     * A missing or non-Boolean value gives null, so the privacy configurator skips that flag.
     */
    fun parseUserConsent() = localExtras["user_consent"] as? Boolean

    fun parseAgeRestrictedUser() = localExtras["age_restricted_user"] as? Boolean

    class BigoAdsIdentifiers(val appId: String?, val slotId: String?)

    class Factory {
        fun create(localExtras: Map<String, Any>, serverExtras: Map<String, String>) =
            BigoAdsMediationDataParser(localExtras, serverExtras)
    }
}
