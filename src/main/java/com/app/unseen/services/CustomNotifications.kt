/*
 * Listens to notifications posted on the device and picks out chat messages from a fixed set of
 * messaging packages. For each one it stores the sender's icon and the message text in a local
 * database, and it can post its own copy of the message under this app's channel.
 * onNotificationPosted does three things in order. It drops duplicates and group summaries using a
 * per-second timestamp. It turns the notification's large icon into PNG bytes. It then launches
 * the database inserts on an IO coroutine and schedules the re-post through a delayed handler. The
 * fields largeIcon, myByteArray, lastPostTime and chronometerShown carry state from one callback
 * to the next, so the order of steps inside the callback matters.
 */
package com.app.unseen.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.app.unseen.adUtils.logDebug
import com.app.unseen.ui.MainActivity
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import handler.HandlerProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.Messages
import app.model.User
import repository.NotificationRepository
import views.ViewBindingUtils

/**
 * Runs as a notification listener service. The system calls onNotificationPosted for every
 * notification from every app, including this app's own.
 */
class CustomNotifications : NotificationListenerService() {
    /**
     * Holds PNG bytes of the icon chosen for the current notification. It stays unset until the
     * first icon or placeholder has been converted. Reading it before then throws, which is why
     * the insert path wraps the read in runCatching.
     */
    private lateinit var myByteArray: ByteArray
    /**
     * Holds the drawable loaded for the current notification. It is reset to the placeholder at
     * the end of each handled notification, so it does not stay null for long.
     */
    private var largeIcon: Drawable? = null
    /**
     * Holds the newest accepted notification time in whole seconds, used to drop repeats. Starting
     * at 0 lets the first notification through.
     */
    private var lastPostTime: Long = 0
    /**
     * Runs the database inserts off the calling thread on the IO dispatcher. Every launched body
     * catches Exception itself.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private val logTag = CustomNotifications::class.java.simpleName

    /**
     * Nullable because it is read through extras, which may be null. A null value counts as "not
     * true" in the call filters.
     */
    private var chronometerShown : Boolean? = false

    /**
     * Handles one posted notification. It filters, reads the title and text, extracts the icon,
     * stores the message asynchronously, and may re-post it, in that order.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        // Notifications from this app's own package are skipped. This includes the copies that
        // showNotification posts, which would otherwise come back here and be stored and re-posted
        // again.
        if (sbn?.packageName?.trim() == packageName?.trim()) {
            return
        }
        val notification = sbn?.notification
        if (notification != null) {
            // The time is taken from the notification's own when field, not the post time. For
            // example, when = 12_345_678 ms becomes 12_345 s. A later notification with when
            // between 12_345_000 and 12_345_999 ms, or any earlier one, is then dropped.
            val postTime = notification.`when`
            val postTimeSeconds = postTime / 1000
            if (lastPostTime >= postTimeSeconds) {
                return
            } else if ((notification.flags and Notification.FLAG_GROUP_SUMMARY) == 0) {
                // lastPostTime holds seconds, not milliseconds, and it is the value later stored
                // as the first field of each Messages row. A group summary, skipped below, leaves
                // it alone, so the message it sums up in the same second still comes through.
                lastPostTime = postTimeSeconds
            }
        }
        // Group summaries only bundle other notifications, so they are ignored for storage and
        // re-posting.
        if ((sbn!!.notification.flags and Notification.FLAG_GROUP_SUMMARY) != 0) {
            return
        }

        var extras = notification?.extras
        val packageName = sbn.packageName
        // The title and text are read from the standard notification extras keys. Either may be
        // null, and the filters below compare against null in some branches only.
        val title = extras?.getString("android.title")
        val text = extras?.getCharSequence("android.text")?.toString()
        // getBoolean returns false when the key is absent, and the whole expression is null when
        // extras is null.
        chronometerShown = extras?.getBoolean("android.showChronometer")
        // The post time is taken from the StatusBarNotification, unlike the dedup time above, and
        // feeds only the formatted postDate.
        val timeInMillis = sbn.postTime
        // Formats with the device's default time zone and locale, with no offset. The result looks
        // like yyyy-MM-dd'T'HH:mm:ss.SSS.
        val postDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(Date(timeInMillis))
        Log.e(logTag, "title::  " + title)
        Log.e(logTag, "text::  " + text)

        // A "You" title passes only for the five packages listed here. For any other package the
        // whole notification is dropped.
        if (title == "You" && packageName != "com.whatsapp" && packageName != "com.whatsapp.w4b"
            && packageName != "com.instagram.android" && packageName != "com.facebook.orca" && packageName != "com.gbwhatsapp") {
            // "You"-titled notifications from other apps are ignored
        } else {
            // The icon is extracted only when the extras carry a large icon. Otherwise largeIcon
            // and myByteArray keep the values left by the previous notification, which are
            // normally the placeholder set at the end.
            if (extras?.containsKey("android.largeIcon") == true) {
                try {
                    // Loads the platform Icon into a Drawable using this service as the context.
                    largeIcon = sbn.notification?.getLargeIcon()!!.loadDrawable(this)
                    val bitmap: Bitmap
                    // Two packages are expected to supply vector drawables and need rendering into
                    // a bitmap. All others are expected to supply a BitmapDrawable whose bitmap is
                    // used directly.
                    if (sbn.packageName == "com.viber.voip" || sbn.packageName == "com.vkontakte.android") {
                        bitmap = (largeIcon as VectorDrawable).toBitmap()
                        Log.e(logTag, "YES::Vector Drawable")
                    } else {
                        bitmap = (largeIcon as BitmapDrawable).bitmap
                        Log.d(logTag, "YES::Bitmap Drawable")
                    }
                    // Converted only after the cast succeeds. On a ClassCastException or any other
                    // failure, largeIcon keeps the loaded drawable and myByteArray keeps whatever
                    // it held before.
                    myByteArray = bitmapToBytes(bitmap)
                } catch (e: Exception) {
                    Log.e(logTag, "onNotificationPosted:: $e")
                }
            }
            // Notifications whose key is in excludedKeys skip storage, re-posting and the icon
            // reset, and only log.
            if (!ViewBindingUtils.excludedKeys.contains(sbn.key)) {
                // Fills in the shared placeholder only while no drawable has been set yet. For two
                // packages the placeholder is also kept in largeIcon, while the default branch
                // converts it without storing the drawable.
                if (largeIcon == null) {
                    if (sbn.packageName == "com.viber.voip") {
                        largeIcon = ContextCompat.getDrawable(this, R.drawable.unknown_person)
                        myByteArray = bitmapToBytes((largeIcon as VectorDrawable).toBitmap())
                    } else if (sbn.packageName == "com.vkontakte.android") {
                        largeIcon = ContextCompat.getDrawable(this, R.drawable.unknown_person)
                        myByteArray = bitmapToBytes((largeIcon as VectorDrawable).toBitmap())
                    } else {
                        val drawable = ContextCompat.getDrawable(this, R.drawable.unknown_person)
                        myByteArray = bitmapToBytes((drawable as VectorDrawable).toBitmap())
                    }
                }

                // The insert runs later on IO, so it takes this notification's icon, time and flag
                // now; a missing icon still fails inside the try below.
                val iconBytes = runCatching { myByteArray }
                val lastPostTime = lastPostTime
                val chronometerShown = chronometerShown
                // The inserts run in the background while the re-post checks below continue on the
                // calling thread. The image insert always runs before the message insert for the
                // same key.
                scope.launch {
                    try {
                        val myByteArray = iconBytes.getOrThrow()
                        // Only the packages listed in this when are stored, and any other package
                        // falls through without an insert. Each branch drops call, progress and
                        // app-name notifications by exact title or text match. A null title or
                        // text that passes a branch is stored as the string "null" through
                        // toString().
                        when (packageName) {
                            "com.whatsapp.w4b" -> {
                                // Requires a non-null title and drops the app's own status and
                                // call texts. The other branch with the same strings differs in
                                // the app-name title it drops, and in one case in the missing
                                // new-messages check.
                                if (title != "WhatsApp Business" && title != "Updating messages…" && title != null
                                    && title != "Running…" && title != "Deleting messages…" && text != "Calling…"
                                    && text != "Ringing…" && text != "Ongoing video call" && text != "Ongoing voice call"  && text!= "Checking for new messages") {
                                    // The notification key serves as the shared id. The user row
                                    // and the message row for this notification are both written
                                    // under it.
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        key
                                    )
                                } else {
                                    Log.e(logTag, "whatsapp unnecessary notifications")
                                }
                            }
                            "com.vkontakte.android" -> {
                                // Only the two call titles are dropped here. A notification with a
                                // null title is stored with the title "null".
                                if (title != "VK Call" && title != "VK video call") {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        sbn.key
                                    )
                                } else {
                                    Log.e(logTag, "VK unnecessary extra notifications")
                                }
                            }
                            "org.telegram.messenger" -> {
                                // Filters by title only, so any text, null included, is stored.
                                if (title != "Ongoing Telegram call" && title != "Telegram Call") {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        sbn.key
                                    )
                                } else {
                                    Log.e(logTag, "telegram unnecessary extra notifications")
                                }
                            }
                            "com.viber.voip" -> {
                                // Also drops any notification that shows a chronometer, which
                                // covers in-progress call timers. A null chronometerShown still
                                // passes.
                                if (title != "Downloading media" && text != "Incoming Viber call" && text != "Incoming Viber video call" &&
                                    text != "Call in progress" && title != "Viber" && text != "Outgoing Viber call" && chronometerShown != true
                                ) {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        sbn.key
                                    )
                                } else {
                                    Log.e(logTag, "viber unnecessary extra notifications")
                                }
                            }
                            "com.whatsapp" -> {
                                if (title != "WhatsApp" && title != "Whatsapp" && title != "Updating messages…" && title != null
                                    && title != "Running…" && title != "Deleting messages…" && text != "Calling…"
                                    && text != "Ringing…" && text != "Ongoing video call" && text != "Ongoing voice call" && text != "Checking for new messages"
                                ) {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        key
                                    )
                                } else {
                                    Log.e(logTag, "whatsapp unnecessary notifications")
                                }
                            }
                            "jp.naver.line.android" -> {
                                // Filters by text only, so a null title is stored as "null".
                                if (text != "You have a new message." && text != "Making a LINE voice call..." && text != "LINE call in progress"
                                    && text != "Making a LINE video call..." && text != "Incoming LINE voice call" && text != "Incoming LINE video call") {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        sbn.key
                                    )
                                } else {
                                    Log.e(logTag, "line unnecessary extra notifications")
                                }
                            }
                            "com.instagram.android" -> {
                                // The null check comes first, so isBlank runs on a non-null title.
                                // Blank titles such as "  " are dropped.
                                if (title != null && !title.isBlank() && title != "Instagram"
                                    && title != "Instagram Video Call" && title != "Instagram audio call") {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        sbn.key
                                    )
                                } else {
                                    Log.e(logTag, "instagram unnecessary extra notifications")
                                }
                            }
                            "com.facebook.orca" -> {
                                // Filters on the text instead of the title. The contains check
                                // also drops texts that only include the return-to-call phrase.
                                if (text != null && !text.isBlank() && text != "Calling from Messenger"
                                    && text != "Video chatting from Messenger" && !text.contains("Tap to return to call")) {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        sbn.key
                                    )
                                } else {
                                    Log.e(logTag, "messenger unnecessary extra notifications")
                                }
                            }
                            "com.gbwhatsapp" -> {
                                // Same call and status filter as the other two chat branches,
                                // without the new-messages check.
                                if (title != "GBWhatsApp" && title != "Updating messages…" && title != null
                                    && title != "Running…" && title != "Deleting messages…" && text != "Calling…"
                                    && text != "Ringing…" && text != "Ongoing video call" && text != "Ongoing voice call") {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        sbn.key
                                    )
                                } else {
                                    Log.e(logTag, "whatsapp unnecessary notifications")
                                }
                            }
                            "com.kakao.talk" -> {
                                // Drops voice and video call texts and the app-name title.
                                if (text != "Voice Call" && text != "Video Call" && title != "KakaoTalk") {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        sbn.key
                                    )
                                } else {
                                    Log.e(logTag, "Kakao unnecessary extra notifications")
                                }
                            }
                            "com.imo.android.imoim" -> {
                                // Drops the four call titles. Any other title, null included, is
                                // stored.
                                if (title != "Incoming imo audio call" && title != "Ongoing imo call" && title != "Ongoing imo video call"
                                    && title != "Incoming imo video call") {
                                    val key = sbn.key
                                    insertNotificationImage(
                                        this@CustomNotifications,
                                        key,
                                        title.toString(),
                                        myByteArray
                                    )
                                    insertNotification(
                                        this@CustomNotifications,
                                        lastPostTime,
                                        sbn.packageName.toString(),
                                        text.toString(),
                                        postDate,
                                        sbn.key
                                    )
                                } else {
                                    Log.e(logTag, "IMO unnecessary extra notifications")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Catches the failed icon read from iconBytes as well as insert errors, so
                        // a notification with no icon bytes is skipped whole.
                        Log.e(logTag, "Error inserting data :: $e")
                    }
                }

                // Opens the editor, though no value is written to it in this method.
                val sharedPreferences = getSharedPreferences("com.ninesol.unseen", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                // The master switch defaults to on. Per-app switches default to on for the first
                // four packages below and off for the rest. With nothing saved, for example, a
                // message from a default-off package is stored but not re-posted.
                if (sharedPreferences.getBoolean("NotificationEnabled", true)) {
                    // One switch covers two packages. ignoreCase false makes the app-name
                    // comparison exact.
                    if (sharedPreferences.getBoolean("WhatsappNotificationEnable", true)
                        && (sbn.packageName == "com.whatsapp" || sbn.packageName == "com.gbwhatsapp")
                    ) {
                        if (!title.equals(
                                "WhatsApp",
                                false
                            ) && title != null && title != "Running…" && title != "Updating messages…" && title != "GBWhatsApp" &&
                            title != "Deleting messages…" && text != "Calling…" && text != "Ringing…" && text != "Ongoing video call" && text != "Ongoing voice call"
                        ) {
                            // The message is read again from the extras, not taken from text.
                            // title is known non-null here, so it is passed as is.
                            val message = sbn.notification.extras.getCharSequence("android.text").toString()
                            scheduleNotification(title, message, sbn.key)
                        } else {
                            Log.e(logTag, "other whatsapp notifications")
                        }
                    }

                    // Uses the same call and status filter as above, with the business app's name
                    // as the dropped title.
                    if (sbn.packageName == "com.whatsapp.w4b"
                        && sharedPreferences.getBoolean("BWhatsappNotificationEnable", true)
                    ) {
                        if (!title.equals(
                                "WhatsApp Business",
                                false
                            ) && title != null && title != "Running…" && title != "Updating messages…" && title != "GBWhatsApp" &&
                            title != "Deleting messages…" && text != "Calling…" && text != "Ringing…" && text != "Ongoing video call" && text != "Ongoing voice call"
                        ) {
                            val message = sbn.notification.extras.getCharSequence("android.text").toString()
                            scheduleNotification(title, message, sbn.key)
                        } else {
                            Log.e(logTag, "other whatsapp notifications")
                        }
                    }

                    // Unlike the storage branch, there is no content filter here, so every
                    // notification from this package is re-posted when the switch is on.
                    if ("com.facebook.orca" == sbn.packageName
                        && sharedPreferences.getBoolean("MessengerNotificationEnable", true)
                    ) {
                        val message = sbn.notification.extras.getCharSequence("android.text")
                            .toString()
                        scheduleNotification(title.toString(), message, sbn.key)
                    }

                    if ("com.instagram.android" == sbn.packageName
                        && sharedPreferences.getBoolean("InstagramNotificationEnable", true)
                    ) {
                        // A null title is not re-posted, as the storage branch drops it too.
                        if (title != null && (title != "Instagram" && title != "Instagram audio call" && title != "Instagram Video Call")) {
                            val message = sbn.notification.extras.getCharSequence("android.text").toString()
                            scheduleNotification(title.toString(), message, sbn.key)
                        } else {
                            Log.e(logTag, "other instagram notifications")
                        }
                    }

                    // This switch defaults to off, so nothing is re-posted until it has been saved
                    // as true.
                    if ("org.telegram.messenger" == sbn.packageName
                        && sharedPreferences.getBoolean("TelegramNotificationEnable", false)
                    ) {
                        if (title != "Ongoing Telegram call" && title != "Telegram Call") {
                            val message = sbn.notification.extras.getCharSequence("android.text").toString()
                            scheduleNotification(title.toString(), message, sbn.key)
                        } else {
                            Log.e(logTag, "other telegram notifications")
                        }
                    }

                    // Mirrors the storage filter for this package, including the chronometer
                    // check.
                    if ("com.viber.voip" == sbn.packageName
                        && sharedPreferences.getBoolean("ViberNotificationEnable", false)
                    ) {
                        if(title != "Downloading media" && text != "Incoming Viber call" && text != "Incoming Viber video call" &&
                            text != "Call in progress" && title != "Viber" && text != "Outgoing Viber call" && chronometerShown != true) {
                            val message = sbn.notification.extras.getCharSequence("android.text").toString()
                            scheduleNotification(title.toString(), message, sbn.key)
                        } else {
                            Log.e(logTag, "others viber notifications")
                        }
                    }
                    if ("jp.naver.line.android" == sbn.packageName
                        && sharedPreferences.getBoolean("LineNotificationsEnable", false)
                    ) {
                        // Uses the same texts as the storage branch, written as a membership test
                        // with the branches swapped.
                        if (text in listOf("Making a LINE voice call...", "You have a new message.", "LINE call in progress",
                                "Making a LINE video call...", "Incoming LINE video call", "Incoming LINE voice call")) {
                            Log.e(logTag, "other line notifications")
                        } else {
                            val message = sbn.notification.extras.getCharSequence("android.text").toString()
                            scheduleNotification(title.toString(), message, sbn.key)
                        }
                    }
                    // The same three conditions as the storage filter, negated, so matching call
                    // notifications only log.
                    if ("com.kakao.talk" == sbn.packageName
                        && sharedPreferences.getBoolean("KakaoTalkNotificationEnable", false)
                    ) {
                        if (text == "Voice Call" || text == "Video Call" || title == "KakaoTalk") {
                            Log.e(logTag, "other Kakao notifications")
                        } else {
                            val message = sbn.notification.extras.getCharSequence("android.text").toString()
                            scheduleNotification(title.toString(), message, sbn.key)
                        }
                    }
                    if ("com.imo.android.imoim" == sbn.packageName
                        && sharedPreferences.getBoolean("ImoNotificationEnable", false)
                    ) {
                        // The same four call titles as the storage branch, checked with in.
                        if (title in listOf("Incoming imo audio call", "Incoming imo video call", "Ongoing imo video call", "Ongoing imo call")) {
                            Log.e(logTag, "other imo notifications")
                        } else {
                            val message = sbn.notification.extras.getCharSequence("android.text").toString()
                            scheduleNotification(title.toString(), message, sbn.key)
                        }
                    }
                    // The same two call titles as the storage branch.
                    if ("com.vkontakte.android" == sbn.packageName
                        && sharedPreferences.getBoolean("VKNotificationEnable", false)
                    ) {
                        if (title == "VK Call" || title == "VK video call") {
                            Log.e(logTag, "other vk notifications")
                        } else {
                            val message = sbn.notification.extras.getCharSequence("android.text").toString()
                            scheduleNotification(title.toString(), message, sbn.key)
                        }
                    }
                }
                // Resets to the placeholder so that the next notification without its own large
                // icon does not reuse this sender's picture. The coroutine above already holds its
                // own iconBytes, so the reset does not change what it inserts.
                largeIcon = ContextCompat.getDrawable(this, R.drawable.unknown_person)
                myByteArray = bitmapToBytes((largeIcon as VectorDrawable).toBitmap())
            } else {
                Log.e(logTag, "Other Notifications")
            }
        }
    }

    /**
     * Runs showNotification half a second later on the Handler that HandlerProvider returns. The
     * original notification key is passed on as the group id.
     */
    private fun scheduleNotification(title: String, message: String, notificationId: String) {
        HandlerProvider.getHandler().postDelayed({
            showNotification(
                title,
                message,
                this@CustomNotifications,
                notificationId
            )
        }, 500)
    }

    /**
     * Encodes losslessly as PNG, where the quality argument of 100 has no effect. The bytes are
     * what insertNotificationImage stores.
     */
    private fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Passes straight to the platform implementation with no added behaviour.
     */
    override fun startForegroundService(service: Intent?): ComponentName? {
        return super.startForegroundService(service)
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. The intent is
     * ignored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    companion object {
        /**
         * Builds one Messages row: the dedup time in seconds as a string, the package, the text,
         * the formatted date, the notification key, and a fixed "Unread" status. A new
         * NotificationRepository is created on each call. Any failure is dropped without a log.
         */
        suspend fun insertNotification(
            notificationListener: CustomNotifications,
            lastPostTime: Long,
            packageName: String,
            text: String,
            postDate: String,
            key: String
        ) {
            try {
                val repository = NotificationRepository(notificationListener)
                val messages = Messages(
                    lastPostTime.toString(),
                    packageName,
                    text,
                    postDate,
                    key,
                    "Unread"
                )
                repository.database.dao.insertMessage(messages)
            } catch (e: Exception) {
                // Insert failures are ignored
            }
        }

        /**
         * Stores one User row that ties the notification key to the title and the PNG icon bytes,
         * using a fresh repository. Failures are only logged at debug level, so the message insert
         * that follows still runs.
         */
        suspend fun insertNotificationImage(
            notificationListener: CustomNotifications,
            key: String,
            title: String,
            iconBytes: ByteArray
        ) {
            try {
                val repository = NotificationRepository(notificationListener)
                val user = User(key, title, iconBytes)
                repository.database.dao.insertUser(user)
            } catch (e: Exception) {
                Log.d(notificationListener.logTag, e.toString())
            }
        }

        /**
         * Posts this app's copy of a captured message. Tapping it opens MainActivity, and it is
         * dismissed on tap. Any failure, such as a missing notification permission surfacing as an
         * exception, is logged and swallowed.
         */
        fun showNotification(
            title: String,
            message: String,
            context: CustomNotifications,
            id: String
        ) {
            "displayNotification: $title | $message".logDebug(context.logTag)

            try {
                val notificationManager =
                    context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The id is constant, so each new copy replaces the previous one. At most one copy
                // from this method is visible at a time.
                val notificationId = 1
                val intent = Intent(context.applicationContext, MainActivity::class.java)
                val flags =
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                // The request code comes from the current time truncated to Int, so each call
                // normally gets its own PendingIntent. FLAG_IMMUTABLE is required for
                // PendingIntents on newer platform versions.
                val pendingIntent = PendingIntent.getActivity(
                    context.applicationContext, System.currentTimeMillis().toInt(), intent, flags
                )

                val channelId = "unseen"
                val channelName = "MyApp"
                val importance = NotificationManager.IMPORTANCE_HIGH

                val builder: NotificationCompat.Builder =
                    NotificationCompat.Builder(context.applicationContext, channelId).apply {
                        setContentTitle(title)
                        setContentText(message)
                        setSmallIcon(R.mipmap.ic_launcher_round)
                        setAutoCancel(true)
                        setShowWhen(true)
                        setContentIntent(pendingIntent)
                        // Groups the copy under the source notification's key. With the constant
                        // id above, the group holds a single notification.
                        setGroup(id)
                    }

                // Channels exist only from API 26. Creating an existing channel again does not
                // change the importance it already has, and the channel must exist before notify
                // on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(channelId, channelName, importance)
                    notificationManager.createNotificationChannel(channel)
                }

                notificationManager.notify(notificationId, builder.build())
            } catch (e: Exception) {
                Log.e(context.logTag, "Notifications::$e")
            }
        }
    }
}
