/*
 * Exercises the chat detail screen under Robolectric against the app's Room database from Koin.
 * Messages go in directly through the DAO, and the screen opens with the same extras a chat row
 * sends. Its RecyclerView rows are read back through their view holders. touch() replays real down
 * and up events, so taps and long presses pass through the list's own touch handling. Tests cover
 * opening from the main list, day and time labels, selection and deletion with back handling, and
 * the reply and media actions.
 */
package com.app.unseen.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import app.chat.ChatDetailAdapter
import app.model.Messages
import app.model.User
import com.app.unseen.storage.DB
import com.app.unseen.ui.fragments.WhatsappFragment
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ChatDetailTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = GlobalContext.get().get<DB>()

    @After
    fun stopContainer() = stopKoin()

    /**
     * For three texts the ids are "100", "101" and "102" and the times step one minute apart, so
     * insert order and time order agree.
     */
    private fun store(vararg texts: String) = runBlocking {
        db.getDao().insertUser(User("alice", "Alice", byteArrayOf(1)))
        texts.forEachIndexed { i, text ->
            db.getDao().insertMessage(Messages("10$i", "com.whatsapp", text, "2024-03-04T10:0$i:00.000", "alice", "Unread"))
        }
    }

    /**
     * Reads the first column of each row as a string and closes the cursor through use.
     */
    private fun column(sql: String) = db.openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    /**
     * setup() runs create, start, resume and visible, so the screen starts loading at once.
     */
    private fun open(intent: Intent): ChatDetailActivity =
        Robolectric.buildActivity(ChatDetailActivity::class.java, intent).setup().get()

    /**
     * The extras the detail screen reads: the reply tag, sender id, shown name and package ticker.
     */
    private fun whatsappIntent() = Intent(app, ChatDetailActivity::class.java).putExtra("reply-Whatsapp", "Whatsapp")
        .putExtra("ID", "alice").putExtra("Name", "Alice").putExtra("Ticker", "com.whatsapp")

    private val ChatDetailActivity.list get() = getBinding().recyclerList

    /**
     * Only attached children are read, so rows outside the laid-out area are not counted; other
     * holder types are filtered out.
     */
    private fun ChatDetailActivity.rows() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
        .filterIsInstance<ChatDetailAdapter.ViewHolder.MessagesViewHolder>()

    private fun ChatDetailActivity.shown() = rows().map { it.binding.messageText.text.toString() }

    /**
     * Sends a down and then an up at the row's centre. For a long press it idles one second of
     * fake time in between, past the platform long-press timeout, so the long click fires before
     * the up.
     */
    private fun ChatDetailActivity.touch(row: Int, long: Boolean) {
        val v = rows()[row].itemView
        val t = SystemClock.uptimeMillis()
        // left and top are relative to the list, which matches the coordinates the list's
        // dispatchTouchEvent expects.
        val x = v.left + v.width / 2f
        val y = v.top + v.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        if (long) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // Idling after the up lets the posted click handling run before the caller checks.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun rowOpensTheChatWithItsMessagesMarkedRead() {
        store("hi", "are you there?", "call me")
        // Lists the app's listener as enabled in secure settings, so a check of enabled listeners
        // finds it.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.app.unseen.services.CustomNotifications")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = { main.supportFragmentManager.fragments.filterIsInstance<WhatsappFragment>().first().getBinding().recyclerView }
        // Three messages from one sender must make a single row.
        idleUntil("whatsapp row") { rows().childCount == 1 }
        rows().getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, intent.component!!.className)

        val detail = open(intent)
        idleUntil("three messages") { detail.shown().size == 3 }
        assertEquals(setOf("hi", "are you there?", "call me"), detail.shown().toSet())
        assertEquals("Alice", detail.getBinding().statusText.text.toString())
        // Messages turn Read only after the screen opens, off the test thread, hence the wait.
        idleUntil("read") { column("SELECT msgStatus FROM messages") == listOf("Read", "Read", "Read") }
    }

    @Test
    fun eachMessageShowsTheDayAndTimeItWasStoredWith() {
        // Built from the current date so that the second message falls on today.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        runBlocking {
            db.getDao().insertUser(User("alice", "Alice", byteArrayOf(1)))
            db.getDao().insertMessage(Messages("100", "com.whatsapp", "old", "2024-03-04T23:30:00.500", "alice", "Unread"))
            db.getDao().insertMessage(Messages("101", "com.whatsapp", "late", "${today}T23:59:00.999", "alice", "Unread"))
        }
        val detail = open(whatsappIntent())
        idleUntil("two messages") { detail.shown().size == 2 }
        // A 23:30 time shows as 11:30 PM, with a weekday and d/M/yyyy day for an older date.
        // Today's message shows "Today " with its trailing space, and the .500 and .999 fractions
        // leave the minute unchanged.
        assertEquals(setOf("old|Mon 4/3/2024|11:30 PM", "late|Today |11:59 PM"),
            detail.rows().map { with(it.binding) { "${messageText.text}|${dayText.text}|${timeText.text}" } }.toSet())
    }

    @Test
    fun deletesTheSelectedMessagesAndBackClearsASelectionFirst() {
        // Only created, so nothing is loaded; back must then finish the screen right away.
        val unloaded = Robolectric.buildActivity(ChatDetailActivity::class.java, whatsappIntent()).create().get()
        unloaded.onBackPressed()
        assertTrue(unloaded.isFinishing)
        store("hi", "are you there?", "call me")
        val detail = open(whatsappIntent())
        idleUntil("three messages") { detail.shown().size == 3 }
        // The third row's text, the one left unselected below.
        val kept = detail.shown()[2]
        // The long press starts selection; the following tap adds the second row, giving two
        // selected.
        detail.touch(0, long = true)
        detail.touch(1, long = false)
        // The status line becomes the selection count and the delete icon shows.
        assertEquals("2 items selected", detail.getBinding().statusText.text.toString())
        assertEquals(View.VISIBLE, detail.getBinding().imageView.visibility)

        detail.getBinding().imageView.performClick()
        // Both the list and the table must drop to the one unselected message.
        idleUntil("one left") { detail.shown() == listOf(kept) && column("SELECT msg FROM messages") == listOf(kept) }
        assertEquals("Alice", detail.getBinding().statusText.text.toString())

        detail.touch(0, long = true)
        assertEquals("1 items selected", detail.getBinding().statusText.text.toString())
        // With a selection active, back clears it, keeps the screen open and restores the sender's
        // name.
        detail.onBackPressed()
        assertFalse(detail.isFinishing)
        assertEquals("Alice", detail.getBinding().statusText.text.toString())
        // Deleting the last message closes the screen.
        detail.touch(0, long = true)
        detail.getBinding().imageView.performClick()
        idleUntil("closed when empty") { detail.isFinishing }
    }

    @Test
    fun replyOpensWhatsappAndAMediaRowOpensItsMedia() {
        // Installs com.whatsapp with a launcher activity, so the reply button has something to
        // start.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val launcher = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        store("hi", "\uD83D\uDCF7 Photo")
        val detail = open(whatsappIntent())
        idleUntil("two messages") { detail.shown().size == 2 }
        assertEquals(detail.getString(R.string.reply_in_whatsapp),
            detail.getBinding().actionButton.text.toString())

        detail.getBinding().actionButton.performClick()
        assertEquals(launcher, shadowOf(detail).nextStartedActivity.component)

        // The row holding "Photo" is expected to open MediaActivity rather than act as a text row.
        detail.rows().first { it.binding.messageText.text.contains("Photo") }.binding.rowLayout.performClick()
        val media = shadowOf(detail).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, media.component!!.className)
        assertEquals(123, media.getIntExtra("type", 0))
        // The ticker extra carries the chat's package to the media screen.
        assertEquals("com.whatsapp", media.getStringExtra("ticker"))
        // With no selection active, back finishes the screen.
        detail.onBackPressed()
        assertTrue(detail.isFinishing)
    }
}
