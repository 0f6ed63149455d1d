/*
 * Holds one string that Gson reads from the JSON key "value", else the default below.
 */
package com.app.unseen.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetailsAppOpenHigh(

    @SerializedName("value")
    val value: String = "YOUR_APP_OPEN_HIGH_AD_UNIT_ID"
)
