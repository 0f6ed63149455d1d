/*
 * Holds the ad placement settings read from remote config JSON by Gson, which the imported
 * RemoteKey alias of SerializedName maps onto each property. One settings object per placement is
 * parsed into RemoteAdDetails, except the last three keys, which use their own detail types.
 */
package com.app.unseen.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as RemoteKey

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call, and a key absent from the JSON keeps its default object. The JSON key, not the property
 * name, decides the match, so "MediationFailOverInterstitialId" fills FailOverInterstitialId.
 */
@Keep
data class RemoteConfigAdSettings(
    @RemoteKey("AppOpen") val AppOpen: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("AppOpenHigh") val AppOpenHigh: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("SplashInterstitial") val SplashInterstitial: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("InterstitialHigh") val InterstitialHigh: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("SplashNative") val SplashNative: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("SplashNativeBottom") val SplashNativeBottom: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("SplashNativeHigh") val SplashNativeHigh: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("MainNative") val MainNative: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("FavoriteScreenNative") val FavoriteScreenNative: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("MessagesDetailNative") val MessagesDetailNative: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("MainTabInterstitial") val MainTabInterstitial: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("ChatClickInterstitial") val ChatClickInterstitial: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("MediationFailOverInterstitialId") val FailOverInterstitialId: RemoteAdDetails = RemoteAdDetails(),
    @RemoteKey("InterstialHighID") val InterstialHighID: RemoteAdDetailsInterHigh = RemoteAdDetailsInterHigh(),
    @RemoteKey("SplashNativeHighID") val SplashNativeHighID: RemoteAdDetailsNativeHigh = RemoteAdDetailsNativeHigh(),
    @RemoteKey("SplashAppOpenHighID") val SplashAppOpenHighID: RemoteAdDetailsAppOpenHigh = RemoteAdDetailsAppOpenHigh(),
)
