/*
 * Runs the splash and main screens under Robolectric and checks which ad loads are asked for,
 * reading log lines tagged "Ads" of the form "load <kind> <unit id>". Before each test the active
 * network gets a Wi-Fi transport and Remote Config defaults are emptied, so only values a test
 * sets reach the app. splashGoesOn waits out the splash, ticks the checkbox and goes on.
 * mainWithAChat stores one chat and waits for the All tab to list it. bringToFront stands in for
 * the process returning to the foreground.
 */
package com.app.unseen.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.model.Messages
import app.model.User
import com.app.unseen.app.MyUnseenApp
import com.app.unseen.storage.DB
import com.app.unseen.ui.fragments.AllMessagesFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsFlowTest {

    private val app get() = RuntimeEnvironment.getApplication() as MyUnseenApp
    /**
     * Recomputed on each read; ShadowLog.clear() empties it, so a test can look only at loads
     * after a given point.
     */
    private val loads get() = ShadowLog.getLogsForTag("Ads").map { it.msg }
    private fun id(res: Int) = app.getString(res)

    @Before
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network a Wi-Fi transport, so any capability check on it reports a
        // connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // An empty map replaces whatever defaults an earlier test set on the shared
        // FirebaseRemoteConfig instance.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @After
    fun stop() {
        // The process-wide owner outlives each test's application, so this app's manager is
        // detached before the next test.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(app.appOpenManager)
        stopKoin()
    }

    // The process coming to the front, as ProcessLifecycleOwner hands it to this app's manager
    // (other tests' applications stay registered on the process-wide owner).
    private fun bringToFront() =
        app.appOpenManager.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)

    private fun splashGoesOn(inFront: () -> Unit = {}) {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Eight seconds of fake time covers the splash's delayed work before the action button is
        // expected to show.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        inFront()
        assertEquals(View.VISIBLE, splash.getBinding().actionButton.visibility)
        // The box is ticked before the click, and the next started activity must be
        // MarketingActivity.
        splash.getBinding().checkBox.isChecked = true
        splash.getBinding().actionButton.performClick()
        assertEquals(MarketingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    private fun mainWithAChat() {
        runBlocking {
            val dao = GlobalContext.get().get<DB>().dao
            dao.insertUser(User("alice", "Alice", byteArrayOf(1)))
            dao.insertMessage(Messages("100", "com.whatsapp", "hi", "2024-05-01T10:00:00.000", "alice", "Unread"))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment is looked up on every check because the pager may not have attached it yet.
        idleUntil("the All tab lists the stored chat") {
            val all = main.supportFragmentManager.fragments.filterIsInstance<AllMessagesFragment>()
            all.isNotEmpty() && all[0].adapter.itemCount > 0
        }
    }

    @Test
    fun remoteValuesPickTheSplashAdsAndNoFillFallsBack() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "SplashNative" to """{"value":1}""", "SplashNativeHigh" to """{"value":1}""",
            "InterstitialHigh" to """{"value":1}""",
            "SplashNativeHighID" to """{"value":"ca-app-pub-1/11"}""",
            "InterstialHighID" to """{"value":"ca-app-pub-1/12"}""",
            "SplashAppOpenHighID" to """{"value":"ca-app-pub-1/13"}""",
        ))
        splashGoesOn()
        // The order shows the remote units first: interstitial, native and app-open. Then come the
        // native id and failover interstitial from resources, the fallbacks the test expects when
        // the remote units get no fill.
        assertEquals(listOf("load interstitial ca-app-pub-1/12", "load native ca-app-pub-1/11",
            "load appopen ca-app-pub-1/13", "load native " + id(R.string.splashNativeID),
            "load interstitial " + id(R.string.failOverInterstitialId)), loads)
    }

    @Test
    fun withNoRemoteValuesTheDefaultsShowEveryAdAndAppOpenSkipsTheSplash() {
        splashGoesOn {
            // While the splash is still showing, the high native from resources is asked for, and
            // coming to the front must ask for nothing.
            assertTrue(loads.contains("load native " + id(R.string.splashNativeHigh)))
            ShadowLog.clear()
            bringToFront()
            assertEquals(emptyList<String>(), loads)
        }
        mainWithAChat()
        // containsAll ignores order and any extra loads; the three resource units just have to be
        // among them.
        assertTrue(loads.containsAll(listOf("load interstitial " + id(R.string.failOverInterstitialId),
            "load native " + id(R.string.mainNativeID), "load appopen " + id(R.string.appOpenID))))
        ShadowLog.clear()
        bringToFront()
        // Once past the splash, returning to the front asks for exactly one app-open ad.
        assertEquals(listOf("load appopen " + id(R.string.appOpenID)), loads)
    }

    @Test
    fun boughtAsksForNoAd() {
        // stop() detaches the first manager and ends Koin, so onCreate can set the app up again
        // with the purchase flag already stored.
        stop()
        app.getSharedPreferences("unseenAppPurchasedVersion", Context.MODE_PRIVATE).edit().putBoolean("KEY_IS_PURCHASED", true).commit()
        app.onCreate()
        splashGoesOn()
        mainWithAChat()
        bringToFront()
        // Not one load line across splash, main screen and foreground.
        assertEquals(emptyList<String>(), loads)
    }
}
