package com.app.unseen.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.app.unseen.app.MyUnseenApp
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("com.ninesol.unseen", Context.MODE_PRIVATE)

    @After
    fun stopContainer() {
        stopKoin()
        // Night mode is process-wide: later tests start in day mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, splash.getBinding().actionButton.visibility)
        return splash
    }

    @Test
    fun startNeedsThePrivacyBoxThenOpensOnboarding() {
        val splash = startSplash()
        splash.getBinding().actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(splash.window.decorView).contains(splash.getString(R.string.privacy_check)))
        assertNull(shadowOf(splash).nextStartedActivity)

        splash.getBinding().checkBox.isChecked = true
        splash.getBinding().actionButton.performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MarketingActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromSplash", false))
    }

    @Test
    fun onboardingAsksForNotificationAccessThenOpensMain() {
        val marketing = Robolectric.buildActivity(MarketingActivity::class.java, Intent().putExtra("fromSplash", true)).setup().get()
        val seen = mutableListOf(marketing.binding.titleText.text.toString() to shadowOf(marketing.binding.iconImage.drawable).createdFromResId)
        repeat(3) {
            marketing.binding.actionButton.performClick()
            seen += marketing.binding.titleText.text.toString() to shadowOf(marketing.binding.iconImage.drawable).createdFromResId
        }
        assertEquals(4, seen.map { it.first }.distinct().size)
        assertEquals(4, seen.map { it.second }.distinct().size)

        marketing.binding.actionButton.performClick()
        val request = shadowOf(marketing).nextStartedActivityForResult
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, request.intent.action)

        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.app.unseen.services.CustomNotifications")
        shadowOf(marketing).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, shadowOf(marketing).nextStartedActivity.component!!.className)
        assertTrue(prefs.getBoolean("MarketingDone", false))

        val splash = startSplash()
        splash.getBinding().checkBox.isChecked = true
        splash.getBinding().actionButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedDarkThemeStartsInNightMode() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        stopKoin()
        prefs.edit().putBoolean("isDarkTheme", true).commit()
        (app as MyUnseenApp).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
