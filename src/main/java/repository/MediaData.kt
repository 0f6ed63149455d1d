/*
 * Lists files on disk for the media tabs. files filters one folder, sorts it by modification time
 * and maps each file to a MediaModel. audios picks a folder by package and delegates to files.
 */
package repository

import android.content.Context
import android.net.Uri
import app.model.MediaModel
import storage.StoragePaths
import java.io.File

/**
 * Reads the saved media folders (no database). The lists are built on the calling thread.
 */
class MediaData(private val context: Context) {

    /** The files of one folder, newest first, as items of the given media type code. */
    fun files(path: String, type: Int): ArrayList<MediaModel> {
        // Dot-files and subfolders are left out. A missing or unreadable folder makes listFiles
        // return null, which gives an empty list.
        val found = File(path).listFiles { file -> file.isFile && !file.name.startsWith(".") }
            ?: return ArrayList()
        // Example: files last modified at times 5 and 9 come out as 9, then 5.
        found.sortByDescending { it.lastModified() }
        return found.mapTo(ArrayList()) { MediaModel(it.name, it.path, type, Uri.fromFile(it), it.length()) }
    }

    /** The saved audio of one chat's app, by its package (WhatsApp or WhatsApp Business). */
    fun audios(chatId: String, type: Int = 125): ArrayList<MediaModel> = when (chatId) {
        "com.whatsapp" -> files(StoragePaths.getWhatsAppAudioPath(context), type)
        "com.whatsapp.w4b" -> files(StoragePaths.getBusinessWhatsAppAudioPath(context), type)
        else -> ArrayList()
    }
}
