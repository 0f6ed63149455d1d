/*
 * Shows a settings screen with four notification checkboxes, one per chat app, plus a back icon
 * and a clickable container. The view tree is inflated lazily through bindingLazy, which checks a
 * long list of required ids and then wraps the root and a handful of views in a
 * CheckBoxGroupBinding. getBinding is the single access point, so every caller shares that one
 * binding. In onCreate each checkbox starts checked only when its stored preference is true and
 * its package is reported installed, and only then gets its change listener, so setting the
 * starting state never fires a listener. showNotInstalledMessage and lockCheckBox post snackbars
 * on the binding root, and back navigation always ends the screen with a cancelled result.
 */
package com.app.unseen.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import app.chat.binding.CheckBoxGroupBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.ui.helpers.AppInstallChecker;
import app.ui.helpers.ExFunctionsKt;
import app.callbacks.BusinessWhatsappNotifyToggle;
import app.callbacks.InjectedActivity;
import app.callbacks.MessengerNotifyToggle;
import app.callbacks.MiscClickListener;
import app.callbacks.MultiActionClickListener;
import app.callbacks.SettingsToggleListener;
import app.callbacks.WhatsappNotifyToggle;
import views.ViewBindingUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends InjectedActivity, which supplies getPrefs, since that method is not defined here. Every
 * view access goes through getBinding, so inflation happens once, on the first call, and onCreate
 * makes that call before anything else touches the views.
 */
public final class SettingsActivity extends InjectedActivity {

    /**
     * Holds 0, the same value as the platform's Activity.RESULT_CANCELED, which this declaration
     * hides inside the class. onBackPressed reports it, so a caller that started this screen for a
     * result always sees a cancellation.
     */
    public static final int RESULT_CANCELED = 0;

    // Inflates the layout and checks that every required view is present.
    public final Lazy bindingLazy = LazyKt.lazy(new Function0() {
        // LazyKt.lazy without a mode argument uses the synchronized mode, so a successful invoke
        // runs at most once even if getBinding is reached from two threads. If invoke throws,
        // nothing is cached, and the next getValue runs the whole inflation and check again.
        @Override
        public final Object invoke() {
            // Inflates with no parent and attachToRoot false, so the returned view is the layout's
            // own root, detached until onCreate passes it to setContentView.
            View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
            // i always holds the id currently being checked. Each step assigns it before the
            // lookup, so when a lookup returns null, control skips every remaining branch and i
            // still names that id for the error message at the end.
            int i = R.id.accessibility_settings;
            // A null result is treated as a missing view. If the id exists but names a view of
            // another type, the cast throws ClassCastException instead of reaching the null check.
            TextView textView = (TextView) ViewBindingUtils.findChildView(inflate, R.id.accessibility_settings);
            if (textView != null) {
                i = R.id.accessibility_status;
                TextView textView2 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.accessibility_status);
                if (textView2 != null) {
                    // backIconSettings is one of the few views kept: it is passed to the binding
                    // constructor right after the root, while most other views found here are only
                    // required to exist.
                    i = R.id.backIconSettings;
                    ImageView imageView = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.backIconSettings);
                    if (imageView != null) {
                        i = R.id.chatApps;
                        TextView textView3 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.chatApps);
                        if (textView3 != null) {
                            // The constraintLayout ids are checked in the order 4, 5, 6, 7, 9.
                            // Only constraintLayout5 is handed on to the binding; the other four
                            // must merely be present, or inflation fails.
                            i = R.id.constraintLayout4;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindingUtils.findChildView(inflate, R.id.constraintLayout4);
                            if (constraintLayout != null) {
                                i = R.id.constraintLayout5;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindingUtils.findChildView(inflate, R.id.constraintLayout5);
                                if (constraintLayout2 != null) {
                                    i = R.id.constraintLayout6;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindingUtils.findChildView(inflate, R.id.constraintLayout6);
                                    if (constraintLayout3 != null) {
                                        i = R.id.constraintLayout7;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindingUtils.findChildView(inflate, R.id.constraintLayout7);
                                        if (constraintLayout4 != null) {
                                            i = R.id.constraintLayout9;
                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindingUtils.findChildView(inflate, R.id.constraintLayout9);
                                            if (constraintLayout5 != null) {
                                                i = R.id.dashdow_settings;
                                                TextView textView4 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.dashdow_settings);
                                                if (textView4 != null) {
                                                    i = R.id.imageView;
                                                    ImageView imageView2 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageView);
                                                    if (imageView2 != null) {
                                                        i = R.id.imageView11;
                                                        ImageView imageView3 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageView11);
                                                        if (imageView3 != null) {
                                                            i = R.id.imageView12;
                                                            ImageView imageView4 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageView12);
                                                            if (imageView4 != null) {
                                                                i = R.id.imageView13;
                                                                ImageView imageView5 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageView13);
                                                                if (imageView5 != null) {
                                                                    i = R.id.imageView14;
                                                                    ImageView imageView6 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageView14);
                                                                    if (imageView6 != null) {
                                                                        i = R.id.imageView15;
                                                                        ImageView imageView7 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageView15);
                                                                        if (imageView7 != null) {
                                                                            i = R.id.imageView17;
                                                                            ImageView imageView8 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageView17);
                                                                            if (imageView8 != null) {
                                                                                i = R.id.imageView21;
                                                                                ImageView imageView9 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageView21);
                                                                                if (imageView9 != null) {
                                                                                    i = R.id.imageView22;
                                                                                    ImageView imageView10 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageView22);
                                                                                    if (imageView10 != null) {
                                                                                        i = R.id.imageViewWB;
                                                                                        ImageView imageView11 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageViewWB);
                                                                                        if (imageView11 != null) {
                                                                                            i = R.id.imageViewWBusiness;
                                                                                            ImageView imageView12 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.imageViewWBusiness);
                                                                                            if (imageView12 != null) {
                                                                                                // The checkboxes start here. Only the four ids
                                                                                                // ending in notification_checkbox reach the binding;
                                                                                                // instagram_checkbox2, messenger_checkbox,
                                                                                                // whatsapp_business_checkbox and whatsapp_checkbox
                                                                                                // are only required to be present.
                                                                                                i = R.id.instagram_checkbox2;
                                                                                                CheckBox checkBox = (CheckBox) ViewBindingUtils.findChildView(inflate, R.id.instagram_checkbox2);
                                                                                                if (checkBox != null) {
                                                                                                    i = R.id.instagram_notification_checkbox;
                                                                                                    CheckBox checkBox2 = (CheckBox) ViewBindingUtils.findChildView(inflate, R.id.instagram_notification_checkbox);
                                                                                                    if (checkBox2 != null) {
                                                                                                        i = R.id.instagram_notification_setting_text2;
                                                                                                        TextView textView5 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.instagram_notification_setting_text2);
                                                                                                        if (textView5 != null) {
                                                                                                            i = R.id.instagram_setting_text2;
                                                                                                            TextView textView6 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.instagram_setting_text2);
                                                                                                            if (textView6 != null) {
                                                                                                                i = R.id.messenger_checkbox;
                                                                                                                CheckBox checkBox3 = (CheckBox) ViewBindingUtils.findChildView(inflate, R.id.messenger_checkbox);
                                                                                                                if (checkBox3 != null) {
                                                                                                                    i = R.id.messenger_notification_checkbox;
                                                                                                                    CheckBox checkBox4 = (CheckBox) ViewBindingUtils.findChildView(inflate, R.id.messenger_notification_checkbox);
                                                                                                                    if (checkBox4 != null) {
                                                                                                                        i = R.id.messenger_notification_setting_text2;
                                                                                                                        TextView textView7 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.messenger_notification_setting_text2);
                                                                                                                        if (textView7 != null) {
                                                                                                                            i = R.id.messenger_setting_image;
                                                                                                                            ImageView imageView13 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.messenger_setting_image);
                                                                                                                            if (imageView13 != null) {
                                                                                                                                i = R.id.messenger_setting_text;
                                                                                                                                TextView textView8 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.messenger_setting_text);
                                                                                                                                if (textView8 != null) {
                                                                                                                                    i = R.id.messenger_settings;
                                                                                                                                    ImageView imageView14 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.messenger_settings);
                                                                                                                                    if (imageView14 != null) {
                                                                                                                                        i = R.id.notifications_text;
                                                                                                                                        TextView textView9 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.notifications_text);
                                                                                                                                        if (textView9 != null) {
                                                                                                                                            // switchDashdowSettings must be an AppCompat
                                                                                                                                            // SwitchCompat. A different widget type under that
                                                                                                                                            // id would fail the cast rather than the null check.
                                                                                                                                            i = R.id.switchDashdowSettings;
                                                                                                                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindingUtils.findChildView(inflate, R.id.switchDashdowSettings);
                                                                                                                                            if (switchCompat != null) {
                                                                                                                                                i = R.id.textView9;
                                                                                                                                                TextView textView10 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.textView9);
                                                                                                                                                if (textView10 != null) {
                                                                                                                                                    i = R.id.txtDashdowSettings;
                                                                                                                                                    TextView textView11 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.txtDashdowSettings);
                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                        i = R.id.wb_notification_checkbox;
                                                                                                                                                        CheckBox checkBox5 = (CheckBox) ViewBindingUtils.findChildView(inflate, R.id.wb_notification_checkbox);
                                                                                                                                                        if (checkBox5 != null) {
                                                                                                                                                            i = R.id.whatsapp_business_checkbox;
                                                                                                                                                            CheckBox checkBox6 = (CheckBox) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_business_checkbox);
                                                                                                                                                            if (checkBox6 != null) {
                                                                                                                                                                i = R.id.whatsapp_business_img_notifications;
                                                                                                                                                                ImageView imageView15 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_business_img_notifications);
                                                                                                                                                                if (imageView15 != null) {
                                                                                                                                                                    i = R.id.whatsapp_business_notification_setting_text;
                                                                                                                                                                    TextView textView12 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_business_notification_setting_text);
                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                        i = R.id.whatsapp_business_setting_image;
                                                                                                                                                                        ImageView imageView16 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_business_setting_image);
                                                                                                                                                                        if (imageView16 != null) {
                                                                                                                                                                            i = R.id.whatsapp_business_setting_text;
                                                                                                                                                                            TextView textView13 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_business_setting_text);
                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                i = R.id.whatsapp_checkbox;
                                                                                                                                                                                CheckBox checkBox7 = (CheckBox) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_checkbox);
                                                                                                                                                                                if (checkBox7 != null) {
                                                                                                                                                                                    i = R.id.whatsapp_img_notifications;
                                                                                                                                                                                    ImageView imageView17 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_img_notifications);
                                                                                                                                                                                    if (imageView17 != null) {
                                                                                                                                                                                        i = R.id.whatsapp_img_notifications3;
                                                                                                                                                                                        ImageView imageView18 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_img_notifications3);
                                                                                                                                                                                        if (imageView18 != null) {
                                                                                                                                                                                            i = R.id.whatsapp_notification_checkbox;
                                                                                                                                                                                            CheckBox checkBox8 = (CheckBox) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_notification_checkbox);
                                                                                                                                                                                            if (checkBox8 != null) {
                                                                                                                                                                                                i = R.id.whatsapp_notification_setting_text;
                                                                                                                                                                                                TextView textView14 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_notification_setting_text);
                                                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                                                    i = R.id.whatsapp_setting_image;
                                                                                                                                                                                                    ImageView imageView19 = (ImageView) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_setting_image);
                                                                                                                                                                                                    if (imageView19 != null) {
                                                                                                                                                                                                        i = R.id.whatsapp_setting_text;
                                                                                                                                                                                                        TextView textView15 = (TextView) ViewBindingUtils.findChildView(inflate, R.id.whatsapp_setting_text);
                                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                                            // The inflated root itself is cast, so the layout's
                                                                                                                                                                                                            // top-level element must be a ConstraintLayout. This
                                                                                                                                                                                                            // line is reached only after all 48 lookups returned
                                                                                                                                                                                                            // non-null.
                                                                                                                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate;
                                                                                                                                                                                                            // Seven references go into the binding: the root,
                                                                                                                                                                                                            // backIconSettings, constraintLayout5 and the four
                                                                                                                                                                                                            // notification checkboxes. Their order must match
                                                                                                                                                                                                            // the CheckBoxGroupBinding constructor's parameters;
                                                                                                                                                                                                            // the four checkbox arguments share one type, so a
                                                                                                                                                                                                            // swap would still compile but would wire the wrong
                                                                                                                                                                                                            // box.
                                                                                                                                                                                                            return new CheckBoxGroupBinding(constraintLayout6, imageView, constraintLayout2, checkBox2, checkBox4, checkBox5, checkBox8);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. getResourceName turns the saved id in i
            // into its full package:type/entry name, so the message points at the first missing
            // id. For example, if chatApps were absent, the message would end in the chatApps
            // entry, and no later id would be examined.
            String resourceName = inflate.getResources().getResourceName(i);
            // The exception propagates out of invoke and getValue to whichever caller first
            // touched the binding, which is setContentView's argument in onCreate. The screen
            // therefore fails to open rather than running with a partial view tree.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    /**
     * One checker per activity instance. onCreate asks it four times, once per package id, and its
     * answer can only turn a stored true into an unchecked box, never the reverse.
     */
    public final AppInstallChecker appChecker = new AppInstallChecker();

    /**
     * The cast is needed because Lazy is declared without a type argument. Every call after the
     * first returns the same CheckBoxGroupBinding, so views and listeners set through one call are
     * visible through the next.
     */
    public final CheckBoxGroupBinding getBinding() {
        return (CheckBoxGroupBinding) this.bindingLazy.getValue();
    }

    /**
     * Posts the app_not_installed text as a snackbar anchored on the binding root. It neither
     * reads nor changes any checkbox or preference.
     */
    public final void showNotInstalledMessage() {
        ConstraintLayout root = getBinding().rootView;
        // Kotlin's Intrinsics check throws NullPointerException carrying the quoted text if
        // rootView is null. A failure then names binding.root instead of surfacing later inside
        // showSnackbar.
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        String string = getString(R.string.app_not_installed);
        // getString throws Resources.NotFoundException for an unknown id before this check runs,
        // so the check only covers a null return.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_not_installed)");
        ExFunctionsKt.showSnackbar(root, string);
    }

    /**
     * Locks one checkbox and tells the user why. Its checked value is left as it was: a box locked
     * while checked stays checked, and one locked while unchecked stays unchecked.
     */
    public final void lockCheckBox(CheckBox checkBox) {
        // Enabled, clickable and focusable are all cleared, so the box neither reacts to touch nor
        // takes focus. Nothing in this class sets them back, so a locked box stays locked until
        // onCreate builds fresh views.
        checkBox.setEnabled(false);
        checkBox.setClickable(false);
        checkBox.setFocusable(false);

        // Recolours the box's button with the timeColor colour state list as the visible sign of
        // the lock. ContextCompat resolves that list against this activity.
        checkBox.setButtonTintList(ContextCompat.getColorStateList(this, R.color.timeColor));

        // Uses the same snackbar path as showNotInstalledMessage, with the notification_on_message
        // text, posted only after the box is already locked.
        ConstraintLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        String string = getString(R.string.notification_on_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.notification_on_message)");
        ExFunctionsKt.showSnackbar(root, string);
    }

    /**
     * Builds the screen in a fixed order: superclass setup, then the view tree, then the starting
     * checkbox states, then the change listeners, then the click handlers for the two remaining
     * views.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Runs the superclass setup before any view or preference work below. getPrefs, used four
        // times later, comes from that superclass.
        super.onCreate(bundle);
        // This is the first call to getBinding, so the layout is inflated and checked here. A
        // missing view throws at this point, before any checkbox state is set.
        setContentView(getBinding().rootView);
        // Returns the same binding instance that was just attached, not a second inflation.
        CheckBoxGroupBinding checkBoxGroupBinding = getBinding();

        // checkTwo is used as the messenger box. Its preference key, package id and listener class
        // on the next two lines must all belong to the same app, and nothing but this code keeps
        // them matched.
        CheckBox messengerCheckBox = checkBoxGroupBinding.checkTwo;
        // Each block follows one rule: stored boolean with default true, AND the install check.
        // With no stored value and the package installed, the box starts checked. With false
        // stored, the && short-circuits and isAppInstalled is never called. With true stored but
        // the package missing, the box starts unchecked and the stored value is left unchanged.
        messengerCheckBox.setChecked(getPrefs().preferences.getBoolean("MessengerNotificationEnable", true) && appChecker.isAppInstalled(this, "com.facebook.orca"));
        // The listener is attached only after setChecked, so setting the starting state does not
        // fire it. Moving this line above setChecked would run the toggle logic on every screen
        // open.
        messengerCheckBox.setOnCheckedChangeListener(new MessengerNotifyToggle(this, messengerCheckBox));

        CheckBox whatsappCheckBox = checkBoxGroupBinding.checkFour;
        // The key WhatsappNotificationEnable pairs with checkFour and its own package id. Keys,
        // binding fields and package ids are matched only by hand here, so renaming one means
        // updating its block.
        whatsappCheckBox.setChecked(getPrefs().preferences.getBoolean("WhatsappNotificationEnable", true) && appChecker.isAppInstalled(this, "com.whatsapp"));
        whatsappCheckBox.setOnCheckedChangeListener(new WhatsappNotifyToggle(this, whatsappCheckBox));

        CheckBox businessCheckBox = checkBoxGroupBinding.checkThree;
        // checkThree uses the key BWhatsappNotificationEnable and its own package id, so its state
        // is independent of checkFour even though the names are close.
        businessCheckBox.setChecked(getPrefs().preferences.getBoolean("BWhatsappNotificationEnable", true) && appChecker.isAppInstalled(this, "com.whatsapp.w4b"));
        businessCheckBox.setOnCheckedChangeListener(new BusinessWhatsappNotifyToggle(this, businessCheckBox));

        // Typed as CompoundButton rather than CheckBox. That is enough because setChecked and
        // setOnCheckedChangeListener are declared on CompoundButton, and checkOne must be some
        // subtype of it for this assignment to compile.
        CompoundButton instagramCheckBox = checkBoxGroupBinding.checkOne;
        instagramCheckBox.setChecked(getPrefs().preferences.getBoolean("InstagramNotificationEnable", true) && appChecker.isAppInstalled(this, "com.instagram.android"));
        // Unlike the other three boxes, each of which gets its own listener class, this one uses
        // SettingsToggleListener with an extra integer argument. The 2 is passed on as is, and
        // what it selects is decided inside that listener.
        instagramCheckBox.setOnCheckedChangeListener(new SettingsToggleListener(this, instagramCheckBox, 2));

        // Fetches the binding again. It is the same object as checkBoxGroupBinding, so the click
        // listeners below land on the views already attached to the window.
        CheckBoxGroupBinding checkBoxGroupBinding2 = getBinding();

        // imageView gets a MultiActionClickListener built with this activity and the integer 3.
        // What a tap does is decided inside that listener, not here.
        checkBoxGroupBinding2.imageView.setOnClickListener(new MultiActionClickListener(this, 3));
        // containerLayout gets a listener of a different class with the same integer argument, so
        // the two clickable views never share a handler instance.
        checkBoxGroupBinding2.containerLayout.setOnClickListener(new MiscClickListener(this, 3));
    }

    /**
     * Replaces the default back behaviour, so the screen always closes with RESULT_CANCELED
     * however the checkboxes were changed. A caller therefore cannot learn from the result code
     * what was changed.
     */
    @Override
    public final void onBackPressed() {
        // setResult must come before finish, because a result set after finish is not delivered to
        // the caller.
        setResult(SettingsActivity.RESULT_CANCELED);
        // super.onBackPressed is not called, so this finish is the only back action this activity
        // performs.
        finish();
    }
}
