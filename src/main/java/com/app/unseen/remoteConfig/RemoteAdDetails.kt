/*
 * Holds one integer that Gson reads from the JSON key "value", else 1.
 */
package com.app.unseen.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetails(

    @SerializedName("value")
    val value: Int = 1
)
