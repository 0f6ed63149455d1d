package app.ui.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.chat.ShareClickListener
import be.o_2
import callbacks.NoOpCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.g_2
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import java.io.File
import ld.b_2
import md.a0_2
import md.s_2
import md.t_2
import md.u_2
import md.v_2
import md.w_2
import md.x_2
import md.y_2
import md.z
import app.model.UserMessagesCard

/**
 * Asks for media read access. onResult receives whether every requested permission was granted.
 */
fun FragmentActivity.requestPermissions(onResult: (allGranted: Boolean) -> Unit) {
    val sdkInt = Build.VERSION.SDK_INT
    // From API 33, storage reads are split into per-media permissions; older devices use
    // READ_EXTERNAL_STORAGE.
    val permissions = if (sdkInt >= 33) {
        listOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"
        )
    } else {
        listOf("android.permission.READ_EXTERNAL_STORAGE")
    }

    // LinkedHashSet keeps the request order and drops duplicates.
    val normalPermissions = LinkedHashSet<String>()
    val specialPermissions = LinkedHashSet<String>()
    val targetSdkVersion = applicationInfo.targetSdkVersion
    for (permission in permissions) {
        // Permissions listed in b_2.a go to the special set, and all others go to the normal set.
        if (b_2.a.contains(permission)) {
            specialPermissions.add(permission)
        } else {
            normalPermissions.add(permission)
        }
    }
    // On these versions these permissions are requested like normal ones
    if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") &&
        (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)
    ) {
        specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
        normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
    }
    if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
        specialPermissions.remove("android.permission.POST_NOTIFICATIONS")
        normalPermissions.add("android.permission.POST_NOTIFICATIONS")
    }

    val builder = s_2(this, null, normalPermissions, specialPermissions)
    builder.q = NoOpRationale.instance
    builder.r = NoOpCallback.instance
    builder.p = PermissionResultCallback(onResult, this, 0)

    // Keep the current screen orientation while the request runs
    if (Build.VERSION.SDK_INT != 26) {
        builder.e = builder.a().requestedOrientation
        // The SENSOR variants still allow a 180° flip but block switching between portrait and
        // landscape. Any other orientation value leaves the request unchanged.
        when (builder.a().resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT ->
                builder.a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE ->
                builder.a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    // Link the request steps one after another and start the first
    val chain = x_2(builder)
    chain.b = t_2(builder).apply {
        b = z(builder).apply {
            b = a0_2(builder).apply {
                b = w_2(builder).apply {
                    b = v_2(builder).apply {
                        b = y_2(builder).apply {
                            b = u_2(builder)
                        }
                    }
                }
            }
        }
    }
    // Nothing is requested until d() runs on the head, so every link must be set before this call.
    chain.d()
}

fun showSnackbar(userView: View, msg: String) {
    val holder = o_2<Snackbar>()
    var view: View? = userView
    var parent: ViewGroup? = null

    // Traverse up the view hierarchy to find a valid parent
    while (view != null) {
        // The search stops at the first CoordinatorLayout or the window content frame. Each other
        // FrameLayout overwrites parent, so the highest one found is the fallback.
        if (view is CoordinatorLayout || (view is FrameLayout && view.id == android.R.id.content)) {
            parent = view as ViewGroup
            break
        }
        if (view is FrameLayout) {
            parent = view
        }
        view = view.parent as? View
    }

    // The search fails when no ancestor, including the view itself, is a FrameLayout or
    // CoordinatorLayout.
    if (parent == null) {
        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

    val snackbarContentLayout = run {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val a = context.obtainStyledAttributes(Snackbar.C)
        val backgroundOverlayColorAlphaBehindCompatApi21 = a.getResourceId(0, -1)
        val maxWidthBehind = a.getResourceId(1, -1)
        a.recycle()
        var layoutId = R.layout.design_layout_snackbar_include
        // The mtrl layout is used only when both theme attributes resolve.
        if (backgroundOverlayColorAlphaBehindCompatApi21 != -1 && maxWidthBehind != -1) {
            layoutId = R.layout.mtrl_layout_snackbar_include
        }
        inflater.inflate(layoutId, parent, false) as SnackbarContentLayout
    }
    val snackbar = Snackbar(parent.context, parent, snackbarContentLayout, snackbarContentLayout)
    (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = msg
    snackbar.k = Snackbar.LENGTH_LONG
    (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(Color.WHITE)
    val clickHandler = ClickHandler(holder, 0)
    val content = snackbar.i.getChildAt(0) as SnackbarContentLayout
    val actionView = content.actionView
    if (!TextUtils.isEmpty("OK")) {
        snackbar.B = true
        actionView.visibility = View.VISIBLE
        actionView.text = "OK"
        // Tapping the action goes through ClickHandler type 0, which calls b(3) on holder.u.
        actionView.setOnClickListener(ShareClickListener(snackbar, clickHandler, 2))
    } else {
        actionView.visibility = View.GONE
        actionView.setOnClickListener(null)
        snackbar.B = false
    }
    (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)
    // ClickHandler reads holder.u only at click time, so setting it after the listener was
    // attached still works.
    holder.u = snackbar
    snackbar.i.setBackgroundColor(Color.parseColor("#00AAF2"))
    val bar = holder.u
    // Hand the snackbar to the manager, which shows it now or queues it
    val manager = g_2.b()
    val duration = bar.j()
    val callback = bar.t
    // If this callback is already the current record, only its duration changes and its timeout is
    // rescheduled. Otherwise it becomes the next record, and h() runs only when there is no
    // current record or a(current, 4) returns false.
    synchronized(manager.a) {
        if (manager.c(callback)) {
            val record = manager.c
            record.b = duration
            manager.b.removeCallbacksAndMessages(record)
            manager.g(manager.c)
            return
        }
        if (manager.d(callback)) {
            manager.d.b = duration
        } else {
            manager.d = g_2.c_2(duration, callback)
        }
        val currentRecord = manager.c
        if (currentRecord == null || !manager.a(currentRecord, 4)) {
            manager.c = null
            manager.h()
        }
    }
}

fun getAppIconRes(card: UserMessagesCard): Int? {
    // Unknown package names fall back to the Instagram icon, so the result is never null.
    return when (card.ticker) {
        "com.instagram.android" -> R.drawable.instagram_icon_active
        "com.whatsapp" -> R.drawable.whatsapp_icon_active
        "com.viber.voip" -> R.drawable.viber_icon_active
        "com.imo.android.imoim" -> R.drawable.imi_active
        "com.kakao.talk" -> R.drawable.talk_active
        "jp.naver.line.android" -> R.drawable.line_active
        "com.facebook.orca" -> R.drawable.messenger_icon_active
        "com.vkontakte.android" -> R.drawable.vk_active
        "org.telegram.messenger" -> R.drawable.telegram_active
        else -> R.drawable.instagram_icon_active
    }
}

/**
 * FileProvider throws for files outside its configured paths; that case and any other failure
 * return null. The provider authority must equal the package name.
 */
fun Context.getFileUri(file: File) = try {
    FileProvider.a(this, this.packageName).b(file)
} catch (e: Exception) {
    null
}

fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network or no capabilities, this returns false.
    val nw = cm.activeNetwork ?: return false
    val actNw = cm.getNetworkCapabilities(nw) ?: return false
    return actNw.run {
        // Only the transport type is checked, not validation, so Wi-Fi that has no internet still
        // counts.
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    }
}

fun Context.isNotificationListenerEnabled(): Boolean {
    try {
        val enabledNotificationListeners =
            Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        val packageName = packageName
        // The package name is matched as a substring of the whole setting value, not per listed
        // component.
        if (enabledNotificationListeners != null && enabledNotificationListeners.contains(packageName)) {
            return true
        }
    } catch (e: Exception) {
        Log.e("ExFunctions", "isNotificationServiceEnabled: $e")
    }
    return false
}


fun openPrivacyPolicy(activity: Activity) {
    try {
        val i = Intent(Intent.ACTION_VIEW)
        i.data =
            Uri.parse("https://policy.example/privacy-policy.html")
        // Failures such as having no app that can open the link are printed and ignored.
        activity.startActivity(i)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}



fun shareText (text: String, context: Context) {
    try {
        val myIntent = Intent(Intent.ACTION_SEND)
        myIntent.type = "text/plain"
        val shareBody = text
        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        val chooser = Intent.createChooser(myIntent, "choose one")
        // Any failure to start the chooser is swallowed, so this never throws.
        ContextCompat.startActivity(context, chooser, null)
    } catch (ignored: Exception) {
    }
}




fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
