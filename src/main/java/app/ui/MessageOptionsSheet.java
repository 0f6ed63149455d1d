/*
 * Bottom sheet offering four message actions. The caller passes the mode, the message card and the
 * chat listener to setup before showing the sheet. onCreateView inflates the layout and binds the
 * four buttons, then onViewCreated labels them by mode and attaches a click handler to each. The
 * handlers receive this sheet and read its fields when clicked. Modes other than 1 and 2 keep the
 * layout's own button texts.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ActionClickHandler;
import app.callbacks.ClickHandler;
import app.callbacks.MiscClickListener;

import app.chat.binding.BottomsheetFavoritesBinding;

import listeners.ChatListener;

import app.model.UserMessagesCard;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import views.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessageOptionsSheet extends BottomSheetDialogFragment {
    /**
     * Equals the int default of mode, and neither branch in onViewCreated matches it, so an unset
     * mode shows the layout's default texts.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Set only in onCreateView and read in onViewCreated, where null throws Kotlin's
     * uninitialized-property exception.
     */
    public BottomsheetFavoritesBinding binding;
    public UserMessagesCard userMessagesCard;
    public ChatListener listener;
    /**
     * Read once in onViewCreated, so changing it after the view exists does not relabel the
     * buttons.
     */
    public int mode;

    @Override
    public final View onCreateView(final LayoutInflater inflater,
            ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater; the passed inflater is only null-checked. attachToRoot
        // false leaves adding the view to the framework.
        View inflate = getLayoutInflater()
                .inflate(R.layout.bottomsheet_favorites, container, false);
        int missingId = R.id.bottomSheetBtn1;
        // Buttons are looked up in order, and missingId tracks the id being checked so the error
        // names the first one missing.
        TextView textView = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.bottomSheetBtn1);
        if (textView != null) {
            missingId = R.id.bottomSheetBtn2;
            TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.bottomSheetBtn2);
            if (textView2 != null) {
                missingId = R.id.bottomSheetBtn3;
                TextView textView3 = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.bottomSheetBtn3);
                if (textView3 != null) {
                    missingId = R.id.bottomSheetBtn4;
                    TextView textView4 = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.bottomSheetBtn4);
                    if (textView4 != null) {
                        // A layout whose root is not a ConstraintLayout fails on this cast.
                        final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new BottomsheetFavoritesBinding(constraintLayout, textView, textView2, textView3, textView4);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any of the four buttons is absent. missingId holds that button's id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clearing the window background lets the layout's own background show. If no dialog or
        // window exists, this styling is skipped.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        final BottomsheetFavoritesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Mode 1 shows the full message actions, mode 2 the favorites actions without delete.
        final int mode = this.mode;
        if (mode != 1) {
            if (mode == 2) {
                // Favorites mode removes the first button from the layout entirely.
                binding.bottomSheetBtn1.setVisibility(View.GONE);
                binding.bottomSheetBtn2.setText(getString(R.string.share_message));
                binding.bottomSheetBtn3.setText(getString(R.string.copy_message));
                binding.bottomSheetBtn4.setText(getString(R.string.removed_from_favorites));
            }
        }
        else {
            binding.bottomSheetBtn1.setText(getString(R.string.delete_Message));
            binding.bottomSheetBtn2.setText(getString(R.string.share_message));
            binding.bottomSheetBtn3.setText(getString(R.string.copy_message));
            binding.bottomSheetBtn4.setText(getString(R.string.add_fav));
        }
        // Repeats the check above on a fresh read of the field.
        final BottomsheetFavoritesBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each button gets its own handler class with a numeric selector. Handlers are attached in
        // every mode, including to button 1 after mode 2 hides it, though a GONE view cannot be
        // tapped.
        binding2.bottomSheetBtn1.setOnClickListener(new MiscClickListener(this, 4));
        binding2.bottomSheetBtn2.setOnClickListener(new ActionClickHandler(this, 2));
        binding2.bottomSheetBtn3.setOnClickListener(new app.ui.helpers.ClickHandler(this, 3));
        binding2.bottomSheetBtn4.setOnClickListener(new ClickHandler(this, 3));
    }

    /**
     * Must run before the view is created, since onViewCreated reads mode. A null card or listener
     * fails at once through Kotlin's parameter checks.
     */
    public final void setup(final int mode, final UserMessagesCard userMessagesCard, final ChatListener listener) {
        Intrinsics.checkNotNullParameter(userMessagesCard, "userMessagesCard");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.mode = mode;
        this.userMessagesCard = userMessagesCard;
        this.listener = listener;
    }
}
