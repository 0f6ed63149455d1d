/*
 * Holds one string from the JSON key "value", empty when the key is absent.
 */
package com.app.unseen.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetailsText(

    @SerializedName("value")
    val value: String = ""
)
