package com.app.unseen.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.chat.binding.RatingRowBinding
import app.ui.RateUsDialog
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RateUsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantAccess() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.app.unseen.services.CustomNotifications")
    }

    @After
    fun stopContainer() = stopKoin()

    private fun rateOnBack(main: MainActivity, stars: Float): RateUsDialog {
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        val dialog = main.supportFragmentManager.findFragmentByTag("RateUsDialog") as RateUsDialog
        val binding = dialog.binding.value as RatingRowBinding
        binding.ratingBar.rating = stars
        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun fiveStarsStoreTheRatingAndOpenTheStoreThenBackExitsOnTheSecondPress() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val none = rateOnBack(main, 0f)
        assertEquals("Please rate our app!", ShadowToast.getTextOfLatestToast())
        assertTrue(none.isAdded)

        val binding = none.binding.value as RatingRowBinding
        binding.ratingBar.rating = 5f
        assertEquals("Rate Us", binding.actionButton.text.toString())
        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(none.isAdded)
        assertTrue(app.getSharedPreferences("unseenAppPurchasedVersion", Context.MODE_PRIVATE).getBoolean("is_app_rated", false))
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)

        main.onBackPressed()
        assertEquals(main.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun threeStarsOpenTheFeedbackMail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rateOnBack(main, 3f)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("feedback@mail.example?subject=Unseen Feedback", mail.data!!.schemeSpecificPart)
    }
}
