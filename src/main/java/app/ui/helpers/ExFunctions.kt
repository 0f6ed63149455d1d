/*
 * Helpers shared across screens: a media permission request built on the permission library's
 * PermissionBuilder, a snackbar that finds its own parent and dismisses through ClickHandler,
 * lookups for a message card's icon and a file's content URI, checks for network and
 * notification-listener access, and launchers for a web page, a share sheet and a toast. The
 * functions keep no state of their own; showSnackbar and ClickHandler type 0 share one Snackbar
 * reference, and ClickHandler calls showToast after copying.
 */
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
import callbacks.NoOpCallback
import com.google.android.material.snackbar.Snackbar
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder
import com.unseen.nolastseen.withoutseen.message.unseenread.R
import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef
import app.model.UserMessagesCard

/**
 * Chooses the storage-read permissions for the running Android version, sorts them into the normal
 * and special sets the builder takes, and hands onResult to PermissionResultCallback. Example: on
 * API 34 the three READ_MEDIA permissions are requested, and on API 32 only READ_EXTERNAL_STORAGE.
 */
fun FragmentActivity.requestPermissions(onResult: (allGranted: Boolean) -> Unit) {
    val sdkInt = Build.VERSION.SDK_INT
    val permissions = if (sdkInt >= 33) {
        listOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"
        )
    } else {
        listOf("android.permission.READ_EXTERNAL_STORAGE")
    }

    // Linked sets keep the request order and drop duplicates.
    val normalPermissions = LinkedHashSet<String>()
    val specialPermissions = LinkedHashSet<String>()
    val targetSdkVersion = applicationInfo.targetSdkVersion
    for (permission in permissions) {
        // Permissions listed in allSpecialPermissions go to the special set, and all others go to the normal set.
        if (allSpecialPermissions.contains(permission)) {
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

    val builder = PermissionBuilder(this, null, normalPermissions, specialPermissions)
    builder.explainReasonCallback = NoOpRationale.instance
    builder.forwardToSettingsCallback = NoOpCallback.instance

    // Keeps the screen orientation while the request runs, then requests each step in turn
    builder.request(PermissionResultCallback(onResult, this, 0))
}

/**
 * Shows a long white-on-blue snackbar whose OK action dismisses it, and throws
 * IllegalArgumentException when no suitable parent lies on the path from userView to the root.
 */
fun showSnackbar(userView: View, msg: String) {
    val holder = ObjectRef<Snackbar>()
    var view: View? = userView
    var parent: ViewGroup? = null

    // Traverse up the view hierarchy to find a valid parent
    while (view != null) {
        if (view is CoordinatorLayout || (view is FrameLayout && view.id == android.R.id.content)) {
            parent = view as ViewGroup
            break
        }
        if (view is FrameLayout) {
            parent = view
        }
        view = view.parent as? View
    }

    if (parent == null) {
        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

    val snackbar = Snackbar.make(parent, msg, Snackbar.LENGTH_LONG)
    snackbar.setTextColor(Color.WHITE)
    // Tapping the action goes through ClickHandler type 0, which dismisses holder.element.
    val clickHandler = ClickHandler(holder, 0)
    snackbar.setAction("OK", clickHandler)
    snackbar.setActionTextColor(Color.WHITE)
    // ClickHandler reads holder.element only at click time, so setting it after the listener was
    // attached still works.
    holder.element = snackbar
    snackbar.view.setBackgroundColor(Color.parseColor("#00AAF2"))
    snackbar.show()
}

/**
 * Compares the card's ticker with known messaging package names to pick an active-state icon; any
 * other value falls back to the first icon, so the result is never null despite the nullable type.
 */
fun getAppIconRes(card: UserMessagesCard): Int? {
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
 * Uses the app's package name as the provider authority; any failure, such as a file outside the
 * provider's configured paths, yields null instead of throwing.
 */
fun Context.getFileUri(file: File) = try {
    FileProvider.getUriForFile(this, this.packageName, file)
} catch (e: Exception) {
    null
}

/**
 * Returns true only when an active network exists, its capabilities can be read, and it runs over
 * Wi-Fi, cellular, Ethernet or Bluetooth; it does not check whether that network reaches the
 * internet.
 */
fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val nw = cm.activeNetwork ?: return false
    val actNw = cm.getNetworkCapabilities(nw) ?: return false
    return actNw.run {
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    }
}

/**
 * Reads the secure setting that lists enabled notification listeners and does a plain substring
 * search for this package name; a missing setting or any exception, which is logged, gives false.
 */
fun Context.isNotificationListenerEnabled(): Boolean {
    try {
        val enabledNotificationListeners =
            Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        val packageName = packageName
        if (enabledNotificationListeners != null && enabledNotificationListeners.contains(packageName)) {
            return true
        }
    } catch (e: Exception) {
        Log.e("ExFunctions", "isNotificationServiceEnabled: $e")
    }
    return false
}


/**
 * Opens the privacy page in whatever app handles the view intent; if starting it fails, for
 * example because no handler is installed, the stack trace is printed and nothing else happens.
 */
fun openPrivacyPolicy(activity: Activity) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("https://policy.example/privacy-policy.html")
        activity.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}



/**
 * Wraps the text in a plain-text send intent and shows the system chooser; any exception while
 * starting it is swallowed.
 */
fun shareText (text: String, context: Context) {
    try {
        val myIntent = Intent(Intent.ACTION_SEND)
        myIntent.type = "text/plain"
        val shareBody = text
        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        val chooser = Intent.createChooser(myIntent, "choose one")
        ContextCompat.startActivity(context, chooser, null)
    } catch (ignored: Exception) {
    }
}




/**
 * Short-duration toast on this context; ClickHandler uses it to confirm a clipboard copy.
 */
fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
