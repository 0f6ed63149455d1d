/*
 * Its one parameter has a default, so Gson keeps that default when "value" is missing.
 */
package com.app.unseen.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetailsInterHigh(

    @SerializedName("value")
    val value: String = "YOUR_INTERSTITIAL_HIGH_AD_UNIT_ID"
)
