/*
 * Routes clicks from several screens through one listener: the type chosen at construction picks a
 * branch, and target is cast to the object that branch expects, so a mismatched pair throws
 * ClassCastException on click. Branches dismiss a stored snackbar, page through an onboarding
 * screen, start a purchase flow, copy a message to the clipboard, request media permissions, and
 * toggle masked text display.
 */
package app.ui.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.MessageOptionsSheet
import app.unseen.media.PermissionsFragment
import kotlin.jvm.internal.Ref.ObjectRef
import wa.n_2
import wa.v_2
import com.app.unseen.ui.MainActivity
import com.app.unseen.ui.MarketingActivity
import com.app.unseen.ui.ProVersionActivity
import com.google.android.material.snackbar.Snackbar
import com.unseen.nolastseen.withoutseen.message.unseenread.R

/**
 * type picks the branch in onClick; 0 to 5 have fixed meanings, and every other value, negative
 * ones included, falls to the else branch.
 */
class ClickHandler(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The snackbar is read from the reference only at click time, so it may be stored
                // after the listener is attached; a null element makes the tap do nothing.
                val helper = target as ObjectRef<*>
                (helper.element as Snackbar?)?.dismiss()
            }
            1 -> {
                val act = target as MarketingActivity
                // clickCount moves forward one page per tap: 0 shows the second message, 1 the
                // third, 2 the fourth with the button relabelled, and 3 acts on the button; values
                // above 3 do nothing.
                when (act.clickCount) {
                    0 -> {
                        act.clickCount = 1
                        act.binding.titleText.text = act.getString(R.string.marketing_msg_2)
                        act.binding.iconImage.setImageResource(R.drawable.ic_screen_three_icon)
                    }
                    1 -> {
                        act.clickCount = 2
                        act.binding.titleText.text = act.getString(R.string.marketing_msg_3)
                        act.binding.iconImage.setImageResource(R.drawable.ic_screen_four_icon)
                    }
                    2 -> {
                        act.clickCount = 3
                        act.binding.actionButton.text = act.getString(R.string.give_authorization)
                        act.binding.titleText.text = act.getString(R.string.marketing_msg_4)
                        act.binding.iconImage.setImageResource(R.drawable.ic_screen_five_icon)
                    }
                    3 -> {
                        // While the listener is off, each tap at step 3 reopens the system
                        // listener settings and stays on this screen; once it is on, the screen
                        // moves on and finishes, so back does not return here.
                        if (!act.isNotificationListenerEnabled()) {
                            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                            act.resultLauncher.launch(intent)
                        } else {
                            // Arrivals flagged fromSplash go to ProVersionActivity with the flag
                            // passed on; all others go to MainActivity.
                            val fromSplash = act.intent?.getBooleanExtra("fromSplash", false) ?: false
                            val nextIntent = if (fromSplash) {
                                Intent(act, ProVersionActivity::class.java).apply {
                                    putExtra("fromSplash", true)
                                }
                            } else {
                                Intent(act, MainActivity::class.java)
                            }
                            act.startActivity(nextIntent)
                            act.finish()
                        }
                    }
                }
            }
            2 -> {
                val act = target as ProVersionActivity
                // If the billing wrapper or its purchase flow is null, the tap does nothing.
                act.appSettings.billingWrapper?.getPurchaseFlow()?.start(act, "special_offer")
            }
            3 -> {
                val sheet = target as MessageOptionsSheet
                sheet.context?.let { ctx ->
                    sheet.userMessagesCard.msg.also { content ->
                        (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText("text", content))
                    }
                    ctx.showToast(ctx.getString(R.string.copied_to_clipboard))
                }
                // Runs even when context is null; in that case nothing is copied and no toast
                // appears.
                sheet.dismiss()
            }
            4 -> {
                val fragment = target as PermissionsFragment
                fragment.activity?.requestPermissions(PermissionsFragment.PermissionCallback(fragment))
            }
            5 -> (target as n_2).w()
            else -> {
                val toggler = target as v_2
                toggler.f?.let { editText ->
                    val pos = editText.selectionEnd
                    // A password transformation means the text is masked now, so it is removed;
                    // otherwise masking is applied.
                    val isPasswordHidden = editText.transformationMethod is PasswordTransformationMethod
                    editText.transformationMethod = if (isPasswordHidden) {
                        null
                    } else PasswordTransformationMethod.getInstance()
                    // The cursor end is put back after the swap, and the guard skips this when
                    // selectionEnd is -1.
                    if (pos >= 0) editText.setSelection(pos)
                    toggler.q()
                }
            }
        }
    }
}
