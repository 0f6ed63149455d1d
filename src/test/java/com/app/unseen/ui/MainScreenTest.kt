/*
 * Robolectric tests of the main screen. They check that stored chats appear in the right tabs and
 * open ChatDetailActivity, and that the drawer switches write preferences. Drawer items must start
 * activities or a dialog, back must go through the drawer, the first tab, rating and exit, and
 * missing notification access must show a dialog. Each test seeds state through the container's DB
 * or SharedPreferences, builds MainActivity, drives views directly and reads the started intents
 * from its shadow.
 */
package com.app.unseen.ui

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.ListAdapter
import app.chat.fragments.BaseChatFragment
import app.model.Messages
import app.model.User
import app.model.UserMessagesCard
import app.ui.PermissionDialog
import app.ui.RateUsDialog
import com.app.unseen.storage.DB
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("com.ninesol.unseen", Context.MODE_PRIVATE)

    /**
     * Runs before each test. It lists this app's listener service as enabled and grants the media
     * permissions, so MainActivity starts without the notification access dialog. The last test
     * clears the setting to get that dialog.
     */
    @Before
    fun grantAccess() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.app.unseen.services.CustomNotifications")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
    }

    /**
     * Stops the container after each test, so it does not clash with the one started alongside the
     * next test's application.
     */
    @After
    fun stopContainer() = stopKoin()

    /**
     * Collects TextView texts depth-first in child order, so a row's texts come out in layout
     * order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun store(n: Int, name: String, ticker: String, text: String) = runBlocking {
        val dao = GlobalContext.get().get<DB>().getDao()
        // The time is now, cut to a whole second, less 500 ms and (6 − n) hours. n = 4 lies just
        // over 2 hours back and n = 1 just over 5, so a higher n is newer.
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(Date(System.currentTimeMillis() / 1000 * 1000 - 500 - (6 - n) * 3600_000L))
        // The user id u<n> is what the chat row later carries as its ID extra.
        dao.insertUser(User("u$n", name, byteArrayOf()))
        dao.insertMessage(Messages("m$n", ticker, text, time, "u$n", "Unread"))
    }

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun tabsListTheStoredChatsOfTheirAppAndARowOpensItsChat() {
        store(1, "Ann", "com.whatsapp", "hi there")
        store(2, "Bob", "com.facebook.orca", "lunch?")
        store(3, "Cid", "com.whatsapp", "see you")
        store(4, "Dee", "com.instagram.android", "nice pic")
        val main = startMain()
        val tabs = main.adapterViewPager.fragments.map { it as BaseChatFragment }
        assertEquals(listOf("All", "Whatsapp", "Whatsapp B", "Messenger", "Instagram"),
            (0 until 5).map { main.binding.contentPanel.tabLayout.getTabAt(it)!!.text })
        val lists = tabs.map { it.binding.recyclerView }
        // Whatsapp B stays empty because no message uses its package. Waiting on the other four
        // lets the background loads finish.
        idleUntil("tabs listed") { lists.map { it.childCount > 0 } == listOf(true, true, false, true, true) }
        // All holds every chat and Whatsapp holds Ann and Cid. Messenger holds only Bob's
        // com.facebook.orca chat and Instagram only Dee's.
        assertEquals(listOf(4, 2, 0, 1, 1), lists.map { it.adapter!!.itemCount })
        // Newest first: Dee, stored with n = 4, leads and Ann, the oldest, comes last.
        assertEquals(listOf("Dee", "Cid", "Bob", "Ann"), (lists[0].adapter as ListAdapter<*, *>).currentList.map { (it as UserMessagesCard).title })
        // The first row of tabs 0, 1, 3 and 4, read as title, relative time and text. In Whatsapp,
        // Cid comes before the older Ann.
        assertEquals(listOf(listOf("Dee", "2 hours ago", "nice pic"), listOf("Cid", "3 hours ago", "see you"),
            listOf("Bob", "4 hours ago", "lunch?"), listOf("Dee", "2 hours ago", "nice pic")),
            listOf(0, 1, 3, 4).map { texts(lists[it].getChildAt(0)).filter { t -> t.isNotEmpty() } })
        assertEquals(View.VISIBLE, tabs[2].binding.emptyView.visibility)
        assertEquals(View.GONE, tabs[1].binding.emptyView.visibility)

        // Each click's intent names its tab in a reply-<tab> extra and carries the first row's
        // user id, name and package.
        val opened = listOf(0 to "All", 1 to "Whatsapp", 3 to "Messenger", 4 to "Instagram").map { (tab, app) ->
            lists[tab].getChildAt(0).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(ChatDetailActivity::class.java.name, intent.component!!.className)
            assertEquals(app, intent.getStringExtra("reply-$app"))
            listOf(intent.getStringExtra("ID"), intent.getStringExtra("Name"), intent.getStringExtra("Ticker"))
        }
        assertEquals(listOf(listOf("u4", "Dee", "com.instagram.android"), listOf("u3", "Cid", "com.whatsapp"),
            listOf("u2", "Bob", "com.facebook.orca"), listOf("u4", "Dee", "com.instagram.android")), opened)
    }

    @Test
    fun drawerSwitchesStoreThemeAndNotifications() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.settingsPanel.switchMute.performClick()
        // The default is true, so this passes only if the switch stored false.
        assertFalse(prefs.getBoolean("NotificationEnabled", true))
        // The first pass turns dark mode on and the second turns it off. The default !dark is the
        // wrong answer, so each check passes only if the key was written.
        for (dark in listOf(true, false)) {
            main.get().binding.settingsPanel.switchHide.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
            assertEquals(dark, prefs.getBoolean("isDarkTheme", !dark))
            assertEquals(dark, main.get().binding.settingsPanel.switchHide.isChecked)
        }
    }

    @Test
    fun drawerItemsOpenFavoritesSettingsShareAndRestartService() {
        val main = startMain()
        // Opens the drawer, taps the item, lets posted work run and returns the next started
        // intent, which consumes it.
        fun tap(id: Int): Intent? {
            main.binding.contentPanel.iconImage.performClick()
            main.findViewById<View>(id)!!.performClick()
            ShadowLooper.idleMainLooper()
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(FavoriteMessagesActivity::class.java.name, tap(R.id.fav_msgs_drawer_text)!!.component!!.className)
        assertEquals(SettingsActivity::class.java.name, tap(R.id.settings_drawer_text)!!.component!!.className)
        // Share goes through a chooser whose EXTRA_INTENT holds the text intent.
        val share = tap(R.id.share_drawer_text)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(
            "https://play.google.com/store/apps/details?id=com.unseen.nolastseen.withoutseen.message.unseenread"))
        // Restart service starts nothing directly. It shows a dialog whose positive button opens
        // the notification listener settings.
        assertEquals(null, tap(R.id.restartservice_drawer_text))
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun backClosesTheDrawerThenGoesToTheFirstTabThenAsksForRating() {
        val main = startMain()
        val drawer = main.binding.drawerEnd
        // Robolectric draws no frames: settle the drawer's slide as a frame would.
        fun settle() { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); drawer.computeScroll(); ShadowLooper.idleMainLooper() }
        main.binding.contentPanel.iconImage.performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        main.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        val tabs = main.binding.contentPanel.tabLayout
        fun icons() = (0 until 3).map { shadowOf(tabs.getTabAt(it)!!.icon).createdFromResId }
        main.binding.contentPanel.viewPager.currentItem = 2
        assertEquals(listOf(R.drawable.all_icon_inactive, R.drawable.whatsapp_icon_inactive, R.drawable.whatsapp_business_icon), icons())
        // Back on any tab but the first returns to tab 0 and moves the active icon to it.
        main.onBackPressed()
        assertEquals(0, main.binding.contentPanel.viewPager.currentItem)
        assertEquals(listOf(R.drawable.all_icon_active, R.drawable.whatsapp_icon_inactive, R.drawable.whatsapp_business_icon_inactive), icons())
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("RateUsDialog"))
        // There is no permission dialog, since access was granted before the test.
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("NotificationListenerPermissionDialog"))
        // Back on the first tab with no rating saved shows RateUsDialog.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(main.supportFragmentManager.findFragmentByTag("RateUsDialog") is RateUsDialog)
    }

    @Test
    fun onceRatedBackExitsOnASecondPressWithinTwoSeconds() {
        // Committed before MainActivity starts, so back skips RateUsDialog and uses the exit toast
        // instead.
        app.getSharedPreferences("unseenAppPurchasedVersion", Context.MODE_PRIVATE).edit().putBoolean("is_app_rated", true).commit()
        val main = startMain()
        main.onBackPressed()
        assertEquals(main.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        // Three seconds pass, more than the two-second window, so the next press only opens a new
        // window.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // This press falls inside the window the previous one opened, so the activity finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("RateUsDialog"))
    }

    @Test
    fun withoutNotificationAccessTheDialogAsksAndAllowOpensTheSettings() {
        // An empty listener list means the app lacks notification access, so startup shows the
        // dialog.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        val main = startMain()
        val dialog = main.supportFragmentManager.findFragmentByTag("NotificationListenerPermissionDialog") as PermissionDialog
        // Tapping titleText acts as the allow choice. It starts the listener settings for a result
        // and dismisses the dialog.
        dialog.binding.titleText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).nextStartedActivityForResult.intent.action)
        assertFalse(dialog.isAdded)
    }
}
