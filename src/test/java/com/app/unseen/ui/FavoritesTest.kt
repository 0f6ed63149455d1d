/*
 * Covers the per-chat options sheet that a row's menu icon opens: adding a chat to favourites and
 * removing it, deleting a chat after confirmation, and sharing or copying its text. Every test
 * starts from one stored sender with one Unread message and the app's listener marked enabled,
 * then opens the main screen and waits for that single row. The sheet is found by its fragment tag
 * once its view exists. Results are checked through toasts, dialogs, started intents and row
 * counts read straight from the database.
 */
package com.app.unseen.ui

import androidx.appcompat.app.AlertDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.fragments.WhatsAppMessagesFragment
import app.model.Messages
import app.model.User
import app.ui.MessageOptionsSheet
import com.app.unseen.storage.DB
import com.app.unseen.ui.fragments.AllMessagesFragment
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = GlobalContext.get().get<DB>()

    /**
     * Runs before each test, so every test starts with one sender and one message.
     */
    @Before
    fun storeAlice() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.app.unseen.services.CustomNotifications")
        runBlocking {
            db.dao.insertUser(User("alice", "Alice", byteArrayOf(1)))
            db.dao.insertMessage(Messages("100", "com.whatsapp", "hi Bob", "2024-01-01T10:00:00.000", "alice", "Unread"))
        }
    }

    @After
    fun stopContainer() = stopKoin()

    /**
     * Counts rows of the table name passed in, which is always a fixed name here, and closes the
     * cursor through use.
     */
    private fun count(table: String) = db.query("SELECT count(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    private fun mainList(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pager fragment 0 is the All tab; the wait needs both an adapter item and an attached
        // child so getChildAt(0) works.
        val list = (main.adapterViewPager.fragments[0] as AllMessagesFragment).binding.recyclerView
        idleUntil("one chat listed") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        return main to list
    }

    /** Taps a row's menu icon and waits for the options sheet that the favourite lookup opens. */
    private fun openSheet(host: androidx.fragment.app.FragmentActivity, list: RecyclerView): MessageOptionsSheet {
        list.getChildAt(0).requireViewById<View>(R.id.chatIconClick).performClick()
        // The sheet opens only after the favourite lookup finishes, so wait until its view is
        // created.
        idleUntil("options sheet") { host.supportFragmentManager.findFragmentByTag("FavoritesBottomSheet")?.view != null }
        return host.supportFragmentManager.findFragmentByTag("FavoritesBottomSheet") as MessageOptionsSheet
    }

    private fun favorites(): Pair<FavoriteMessagesActivity, RecyclerView> {
        val fav = Robolectric.buildActivity(FavoriteMessagesActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // One idle lets the screen's first load start; callers still wait for the list to fill.
        return fav to fav.getBindFavActivity().favoritesList
    }

    @Test
    fun addedChatIsListedOnceOnFavoritesOpensWithoutReplyBarAndCanBeRemoved() {
        val (main, list) = mainList()
        val sheet = openSheet(main, list)
        // While the chat is not a favourite, button 4 offers adding it.
        assertEquals(main.getString(R.string.add_fav), sheet.binding.bottomSheetBtn4.text)
        sheet.binding.bottomSheetBtn4.performClick()
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast())
        (main.adapterViewPager.fragments[0] as AllMessagesFragment).addToFavorites(sheet.userMessagesCard)
        assertEquals("Already Added to Favorites", ShadowToast.getTextOfLatestToast())
        (main.adapterViewPager.fragments[2] as WhatsAppMessagesFragment).addToFavorites(sheet.userMessagesCard)
        assertEquals("Already in Favorites", ShadowToast.getTextOfLatestToast())
        assertEquals(1, count("favorites"))
        val again = openSheet(main, list)
        // Once the chat is a favourite, the sheet hides button 1 and button 4 offers removal.
        assertEquals(View.GONE, again.binding.bottomSheetBtn1.visibility)
        assertEquals(main.getString(R.string.removed_from_favorites), again.binding.bottomSheetBtn4.text)

        val (fav, favList) = favorites()
        idleUntil("one favorite listed") { favList.adapter!!.itemCount == 1 && favList.childCount == 1 }
        // The empty layout hides while the list has an entry.
        assertEquals(View.GONE, fav.getBindFavActivity().emptyLayout.visibility)
        favList.getChildAt(0).performClick()
        val open = shadowOf(fav).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, open.component!!.className)
        // Tapping a favourite marks its message Read, and the detail screen opened from favourites
        // hides the reply bar.
        idleUntil("chat read") { db.query("SELECT msgStatus FROM messages", null).use { it.moveToFirst(); it.getString(0) } == "Read" }
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java, open).setup().get()
        assertEquals(View.GONE, detail.requireViewById<View>(R.id.replyLayout).visibility)

        // The same sheet opened from the favourites list removes the entry; the list then empties
        // and the empty layout shows again.
        openSheet(fav, favList).binding.bottomSheetBtn4.performClick()
        assertEquals(fav.getString(R.string.removed_from_favorites), ShadowToast.getTextOfLatestToast())
        idleUntil("favorites empty") { favList.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, fav.getBindFavActivity().emptyLayout.visibility)
        assertEquals(0, count("favorites"))
    }

    @Test
    fun deleteWaitsForTheConfirmationAndRemovesTheChat() {
        val (main, list) = mainList()
        openSheet(main, list).binding.bottomSheetBtn1.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button cancels, so the user row and the list item both stay.
        ShadowLooper.idleMainLooper()
        assertEquals(1, count("user"))
        assertEquals(1, list.adapter!!.itemCount)

        openSheet(main, list).binding.bottomSheetBtn1.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button confirms, and both the user and its messages are gone.
        idleUntil("chat deleted") { list.adapter!!.itemCount == 0 }
        assertEquals(0, count("user"))
        assertEquals(0, count("messages"))
    }

    @Test
    fun shareSendsTheTextAndCopyPutsItOnTheClipboard() {
        val (main, list) = mainList()
        openSheet(main, list).binding.bottomSheetBtn2.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra without a class argument is deprecated from API 33, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        assertEquals("hi Bob", send.getStringExtra(Intent.EXTRA_TEXT))

        openSheet(main, list).binding.bottomSheetBtn3.performClick()
        // Copy puts the message text in the clip's first item and shows a toast.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("hi Bob", clip.getItemAt(0).text)
        assertEquals(main.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())
    }
}
