package com.app.unseen.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.unseen.adUtils.setPurchased
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("com.ninesol.unseen", Context.MODE_PRIVATE)

    @After
    fun stopContainer() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun togglesNeedTheAppInstalledAndPro() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        prefs.edit().putBoolean("WhatsappNotificationEnable", false).commit()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val whatsapp = settings.getBinding().checkFour
        whatsapp.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(whatsapp.isChecked || whatsapp.isEnabled)
        assertTrue(texts(settings.window.decorView).contains(settings.getString(R.string.notification_on_message)))
        assertFalse(prefs.getBoolean("WhatsappNotificationEnable", false))

        val instagram = settings.getBinding().checkOne
        assertFalse(instagram.isChecked)
        instagram.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(instagram.isChecked)
        assertTrue(texts(settings.window.decorView).contains(settings.getString(R.string.app_not_installed)))

        app.setPurchased(true)
        val pro = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().getBinding().checkFour
        pro.performClick()
        assertTrue(pro.isChecked && prefs.getBoolean("WhatsappNotificationEnable", false))
    }
}
