package com.app.unseen.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.android.billingclient.api.BillingClient
import com.app.unseen.adUtils.isPurchased
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
class ProVersionTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() = stopKoin()

    private fun mainAsksForAds(): Boolean {
        ShadowLog.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        return ShadowLog.getLogsForTag("Ads").isNotEmpty()
    }

    private fun startPro(): ProVersionActivity {
        BillingClient.setProductPrice("unseen_ads_removal", "$4.99")
        BillingClient.setProductPrice("special_offer", "$1.99")
        val pro = Robolectric.buildActivity(ProVersionActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return pro
    }

    @Test
    fun showsThePricesACountdownAndTheCloseButtonAfterTwoSeconds() {
        val pro = startPro()
        val binding = pro.getBinding()
        assertEquals("$4.99", binding.textOne.text.toString())
        assertEquals("$1.99", binding.textThree.text.toString())
        assertEquals(View.GONE, binding.imageView.visibility)
        val countdown = binding.textSix.text.toString()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(binding.textSix.text.toString() < countdown)
        assertEquals(View.VISIBLE, binding.imageView.visibility)

        binding.imageView.performClick()
        assertTrue(pro.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(pro).nextStartedActivity.component!!.className)
    }

    @Test
    fun buyingStaysUnpaidUntilTheStandInReportsAPurchase() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val pro = startPro()
        pro.getBinding().cardBottom.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(app.isPurchased())
        assertNull(shadowOf(pro).nextStartedActivity)
        assertTrue(mainAsksForAds())

        pro.getAppSettings().billingWrapper.billingClient.reportPurchase("unseen_ads_removal")
        ShadowLooper.idleMainLooper()
        assertTrue(app.isPurchased())
        val main = shadowOf(pro).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertFalse(mainAsksForAds())
    }
}
