/*
 * Drives the notification listener service directly with hand-built StatusBarNotification objects.
 * It checks what the service writes to the Room database taken from the Koin container and which
 * notifications it reposts. post() stamps each notification from a shared clock that moves
 * forward. rows() first joins every coroutine on the service's private scope, so reads see
 * finished inserts. stopKoin after each test clears the global container before the next test
 * creates its service.
 */
package com.app.unseen.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import com.app.unseen.storage.DB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CustomNotificationsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance per test, so every test works with a freshly created service.
     */
    private val service = Robolectric.buildService(CustomNotifications::class.java).create().get()
    /**
     * Shared clock for post(); each call moves it forward by its gap, so posts arrive in order
     * with distinct times unless gap is 0.
     */
    private var time = System.currentTimeMillis()

    @After
    fun stopContainer() = stopKoin()

    /** Hands the service a notification as the system would, a few seconds after the last one. */
    private fun post(pkg: String, title: String, text: String, icon: Bitmap? = null, summary: Boolean = false, gap: Long = 3000) {
        // With the default gap, three posts land 3, 6 and 9 seconds after the start; gap = 0
        // reuses the previous time, so that post looks simultaneous with the one before.
        time += gap
        // Every post joins group "g", so summary = true builds a real group summary rather than a
        // lone flag.
        val n = NotificationCompat.Builder(app, "c").setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle(title).setContentText(text).setWhen(time).setLargeIcon(icon)
            .setGroup("g").setGroupSummary(summary).build()
        // Id 7, null tag, uid and pid 1 and score 0 stay fixed; only package, notification and
        // post time differ between posts.
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 7, null, 1, 1, 0, n, Process.myUserHandle(), time))
    }

    /** Waits for the inserts the service launched on IO, then reads one column. */
    private fun rows(sql: String): List<String> {
        // scope is a private field of the service reached by reflection, so renaming it breaks
        // every test that calls rows().
        val scope = CustomNotifications::class.java.getDeclaredField("scope").apply { isAccessible = true }
        // Joins only the children that exist at this moment; a job launched after this line is not
        // waited for.
        runBlocking { (scope.get(service) as CoroutineScope).coroutineContext.job.children.toList().joinAll() }
        // Reads through the same DB the container hands the service, so the test sees the
        // service's rows.
        return GlobalContext.get().get<DB>().openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    @Test
    fun storesEachWhatsAppMessageUnderOneSenderWithItsIcon() {
        // Every IO thread is busy until both notifications are in, so the inserts run late.
        val gate = CountDownLatch(1)
        // The default IO pool allows max(64, cores) threads, so this many blocked jobs take every
        // worker. The service's inserts then queue until both posts are in, which shows that the
        // second insert still lands under the same sender.
        repeat(maxOf(64, Runtime.getRuntime().availableProcessors())) { CoroutineScope(Dispatchers.IO).launch { gate.await() } }
        val icon = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888)
        // countDown sits in finally, so the blocked workers are released even if a post throws,
        // and later tests keep a usable IO pool.
        try {
            post("com.whatsapp", "Alice", "hi", icon)
            post("com.whatsapp", "Alice", "are you there?", icon)
        } finally { gate.countDown() }
        // Two posts give one user row, so the second insert joined the first sender rather than
        // adding a copy.
        assertEquals(listOf("Alice"), rows("SELECT title FROM user"))
        assertEquals(listOf("com.whatsapp|hi|Unread", "com.whatsapp|are you there?|Unread"),
            rows("SELECT ticker || '|' || msg || '|' || msgStatus FROM messages ORDER BY msgId"))
        // Decodes the stored blob back into a bitmap; a width of 5 shows that the 5x5 large icon
        // survived the round trip.
        val img = GlobalContext.get().get<DB>().openHelper.readableDatabase.query("SELECT img FROM user").use { it.moveToFirst(); it.getBlob(0) }
        assertEquals(5, BitmapFactory.decodeByteArray(img, 0, img.size).width)
    }

    @Test
    fun storesMessengerUnderItsPackageAndSkipsOthersOwnAndSummaries() {
        // The expected outcome: com.example.chat and the app's own package store nothing, the
        // group summary is skipped, the zero-gap post after it is kept, and com.facebook.orca is
        // stored under its own ticker.
        post("com.example.chat", "Carol", "hello")
        post(app.packageName, "Dan", "copy")
        post("com.whatsapp", "Eve", "2 new messages", summary = true)
        post("com.whatsapp", "Eve", "see you", gap = 0)
        post("com.facebook.orca", "Bob", "yo")
        // Titles are sorted so the check does not hang on insert order; messages are compared in
        // msgId order.
        assertEquals(listOf("Bob", "Eve"), rows("SELECT title FROM user ORDER BY title"))
        assertEquals(listOf("com.whatsapp|see you", "com.facebook.orca|yo"), rows("SELECT ticker || '|' || msg FROM messages ORDER BY msgId"))
    }

    @Test
    fun repostsWhatsAppCopyOnlyWhenItsSwitchIsOn() {
        // commit() writes synchronously, so the switch is in place before the post is handled.
        val prefs = app.getSharedPreferences("com.ninesol.unseen", Context.MODE_PRIVATE)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        prefs.edit().putBoolean("WhatsappNotificationEnable", false).commit()
        post("com.whatsapp", "Alice", "hi")
        // Idles a second of fake time so any repost queued on the main looper has run before the
        // count.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, shown.allNotifications.size)

        prefs.edit().putBoolean("WhatsappNotificationEnable", true).commit()
        post("com.whatsapp", "Alice", "are you there?")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // single() also fails if the first post, sent while the switch was off, was reposted late.
        val copy = shown.allNotifications.single()
        assertEquals("unseen", copy.channelId)
        // The copy should join the title and text into one "sender: message" line.
        assertEquals("Alice: are you there?", "${copy.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${copy.extras.getCharSequence(Notification.EXTRA_TEXT)}")
    }
}
