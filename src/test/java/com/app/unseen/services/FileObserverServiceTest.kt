/*
 * Starts the file-watching service, then feeds its watchers a close-after-write event for a new
 * image and a new video under the com.whatsapp media folder. It checks that each file is copied
 * into the matching folder under the app's files directory. The watchers are reached through the
 * application's listeners list. The size of that list also shows that a repeat start adds no
 * watcher and that destroy removes them all.
 */
package com.app.unseen.services

import android.os.Environment
import android.os.FileObserver
import com.app.unseen.app.MyUnseenApp
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileObserverServiceTest {

    private val app get() = RuntimeEnvironment.getApplication() as MyUnseenApp

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun newWhatsAppPhotoAndVideoAreCopiedIntoTheAppFolders() {
        // startCommand runs onStartCommand after create, which is where the watchers are expected
        // to be set up.
        val service = Robolectric.buildService(FileObserverService::class.java).create().startCommand(0, 1)
        // After the first start, the service must run in the foreground with this notification id.
        assertEquals(1231, shadowOf(service.get()).lastForegroundNotificationId)
        val media = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media")
        for ((folder, name) in listOf("WhatsApp Images" to "IMG-1.jpg", "WhatsApp Video" to "VID-1.mp4")) {
            File(media, folder).mkdirs()
            File(media, "$folder/$name").writeBytes(name.toByteArray())
            // Every listener gets the bare file name, as FileObserver reports paths relative to
            // the watched folder, so each watcher has to act only on its own folder's files.
            app.listeners.forEach { it.onEvent(FileObserver.CLOSE_WRITE, name) }
        }
        val saved = File(app.filesDir, "Whatsapp/Media")
        assertArrayEquals("IMG-1.jpg".toByteArray(), File(saved, "WhatsAppImages/IMG-1.jpg").readBytes())
        assertArrayEquals("VID-1.mp4".toByteArray(), File(saved, "WhatsAppVideos/VID-1.mp4").readBytes())
        // The image folder holds only the image, which shows that the video event was not also
        // copied there.
        assertEquals(listOf("IMG-1.jpg"), File(saved, "WhatsAppImages").list()!!.toList())

        // A second start watches no folder twice; stopping the service stops every watcher.
        val watched = app.listeners.size
        // A second start request on the same running service.
        service.startCommand(0, 2)
        assertEquals(watched, app.listeners.size)
        service.destroy()
        assertEquals(0, app.listeners.size)
    }
}
