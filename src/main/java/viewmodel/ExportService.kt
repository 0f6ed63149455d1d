package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.unseen.remoteConfig.RemoteAdDetailsAppOpenHigh
import com.app.unseen.remoteConfig.RemoteAdDetailsInterHigh
import com.app.unseen.remoteConfig.RemoteAdDetailsNativeHigh
import com.app.unseen.remoteConfig.RemoteConfigAdSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.unseen.nolastseen.withoutseen.message.unseenread.R

/**
 * Holds the remote config client and the ad settings fetched from it.
 */
class ExportService : ViewModel() {
    @JvmField
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @JvmField
    val adSettings = MutableLiveData<RemoteConfigAdSettings>()

    // The fetched settings, or the app's own defaults while nothing was fetched.
    fun getAdSettings(context: Context): RemoteConfigAdSettings = adSettings.value ?: getDefaultSettings(context)

    // Every ad shows; the unit ids hold the placeholder that makes callers take the bundled ids.
    fun getDefaultSettings(context: Context) = RemoteConfigAdSettings(
        InterstialHighID = RemoteAdDetailsInterHigh(DEFAULT_AD_ID),
        SplashNativeHighID = RemoteAdDetailsNativeHigh(DEFAULT_AD_ID),
        SplashAppOpenHighID = RemoteAdDetailsAppOpenHigh(DEFAULT_AD_ID),
    )

    fun getInterstitialId(context: Context): String {
        val id = getAdSettings(context).InterstialHighID.value
        return if (id == DEFAULT_AD_ID) context.getString(R.string.failOverInterstitialId) else id
    }

    companion object {
        const val DEFAULT_AD_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
