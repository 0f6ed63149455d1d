/*
 * Turns remote config values into a typed settings object. readSettings serializes the defaults to
 * JSON, overwrites each key that has a remote value, and reads the result back through Gson.
 * getAdSettings prefers settings already stored in adSettings, and getInterstitialId swaps the
 * default id for a bundled string resource.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.unseen.remoteConfig.RemoteAdDetailsAppOpenHigh
import com.app.unseen.remoteConfig.RemoteAdDetailsInterHigh
import com.app.unseen.remoteConfig.RemoteAdDetailsNativeHigh
import com.app.unseen.remoteConfig.RemoteConfigAdSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.unseen.nolastseen.withoutseen.message.unseenread.R

/**
 * Holds the remote config client and the ad settings fetched from it.
 */
class RemoteConfigViewModel : ViewModel() {
    @JvmField
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @JvmField
    val adSettings = MutableLiveData<RemoteConfigAdSettings>()

    // The settings this screen was handed, else those remote config has activated over the defaults.
    fun getAdSettings(context: Context): RemoteConfigAdSettings = adSettings.value ?: readSettings(context)

    // Each key holds a JSON object such as {"value":1}; a key without a value keeps its default.
    fun readSettings(context: Context): RemoteConfigAdSettings {
        val gson = Gson()
        // The default object's field names become the keys, so only fields of
        // RemoteConfigAdSettings are ever looked up.
        val json = gson.toJsonTree(getDefaultSettings(context)).asJsonObject
        // The keys are copied to a list first, because json.add changes the object while the loop
        // runs.
        for (key in json.keySet().toList()) {
            val value = remoteConfig.getString(key)
            if (value.isNotEmpty()) json.add(key, JsonParser.parseString(value))
        }
        return gson.fromJson(json, RemoteConfigAdSettings::class.java)
    }

    // Every ad shows; the unit ids hold the placeholder that makes callers take the bundled ids.
    fun getDefaultSettings(context: Context) = RemoteConfigAdSettings(
        InterstialHighID = RemoteAdDetailsInterHigh(DEFAULT_AD_ID),
        SplashNativeHighID = RemoteAdDetailsNativeHigh(DEFAULT_AD_ID),
        SplashAppOpenHighID = RemoteAdDetailsAppOpenHigh(DEFAULT_AD_ID),
    )

    fun getInterstitialId(context: Context): String {
        val id = getAdSettings(context).InterstialHighID.value
        // Example: with no remote value the id equals DEFAULT_AD_ID, so the failover resource is
        // returned. Any other id is used as is.
        return if (id == DEFAULT_AD_ID) context.getString(R.string.failOverInterstitialId) else id
    }

    companion object {
        const val DEFAULT_AD_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
