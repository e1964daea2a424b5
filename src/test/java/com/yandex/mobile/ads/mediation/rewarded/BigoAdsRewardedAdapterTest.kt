/*
 * Drives a rewarded adapter through load, show, invalidate, an isLoaded check and a bidder token
 * request, and records each host callback as text. The tests then compare those lists for the
 * success path and for the path with no app_id.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.app.Activity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

/**
 * Builds a proxy for interface T that turns each call into the method name plus its arguments,
 * joined by spaces, for example "onBidderTokenLoaded a:123". args is null for calls without
 * arguments, hence orEmpty.
 */
inline fun <reified T> recorder(calls: MutableList<String>) = Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java),
) { _, method, args -> calls += listOf(method.name, *args.orEmpty()).joinToString(" ") } as T

@RunWith(RobolectricTestRunner::class)
class RewardedAdExample {

    @Test
    fun run() = play(listOf("app_id", "slot_id", "bid_id").associateWith { System.getProperty(it, "example") })
        .forEach(::println)

    fun play(serverExtras: Map<String, String>) = with(BigoAdsRewardedAdapter()) {
        val calls = mutableListOf("$adapterInfo")
        loadRewardedAd(getApplication(), recorder(calls), mapOf(), serverExtras)
        showRewardedAd(Activity())
        onInvalidate()
        calls += "isLoaded ${isLoaded()}"
        loadBidderToken(getApplication(), serverExtras, recorder(calls))
        calls
    }
}

@RunWith(RobolectricTestRunner::class)
class BigoAdsRewardedAdapterTest {

    @Test
    fun playsEveryJob() = assertEquals(
        "MediatedAdapterInfo(adapterVersion=1.0.0, networkName=bigo, networkSdkVersion=0-stand-in), onRewardedAdLoaded, " +
            "onRewardedAdShown, onAdImpression, onRewarded, onRewardedAdDismissed, isLoaded false, onBidderTokenLoaded a",
        RewardedAdExample().play(mapOf("app_id" to "a", "slot_id" to "s")).joinToString().substringBefore(":"),
    )

    @Test
    fun reportsMissingIds() = assertEquals(
        "[onRewardedAdFailedToLoad MediatedAdRequestError(code=2, description=Missing app_id), isLoaded false, " +
            "onBidderTokenFailedToLoad Missing app_id]",
        "${RewardedAdExample().play(mapOf("slot_id" to "s")).drop(1)}",
    )
}
