package com.app.unseen.remoteConfig

import androidx.annotation.Keep
import cd.SerializedName

/**
 * Same "value" key as RemoteAdDetails, but read as text.
 */
@Keep
data class RemoteAdDetails2(

    @SerializedName("value")
    val value: String = ""
)
