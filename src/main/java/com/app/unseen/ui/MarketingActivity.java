/*
 * Shows one marketing screen made of a text, an icon and a next button, all read from a lazily
 * inflated binding. The constructor sets up both the binding lazy and an activity-result launcher,
 * and onCreate fills in the text and icon and gives the button a click handler built with this
 * activity.
 */
package com.app.unseen.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import views.ViewBindingUtils;

import app.chat.binding.ActionCardBinding;

import app.ui.helpers.ClickHandler;

import app.callbacks.CompositeCallback;
import app.callbacks.InjectedActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MarketingActivity extends InjectedActivity {
    public int clickCount = 0;
    /**
     * Default synchronized lazy; the first read, in onCreate, inflates the layout.
     */
    public final Lazy bindingLazy;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; calling it later throws.
     */
    public ActivityResultLauncher resultLauncher;
    
    public MarketingActivity() {
        super();
        final class InflateBinding extends Lambda implements Function0 {
            @java.lang.Override()
            public final Object invoke() {
                View view = MarketingActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_marketing, null, false);
                // missingId tracks the view being looked up, so the exception below names the
                // first one that is absent.
                int missingId = R.id.imageView7;
                ImageView imageView7 = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.imageView7);
                if (imageView7 != null) {
                    missingId = R.id.marketing_screen_next_btn;
                    Button nextButton = (Button) ViewBindingUtils.findChildViewById(view,
                            R.id.marketing_screen_next_btn);
                    if (nextButton != null) {
                        missingId = R.id.textMarketing;
                        TextView textMarketing = (TextView) ViewBindingUtils.findChildViewById(view, R.id.textMarketing);
                        if (textMarketing != null) {
                            // Reached only when all three views exist; the root is cast to
                            // ConstraintLayout, so the layout's root must be one.
                            return new ActionCardBinding((ConstraintLayout) view, imageView7, nextButton, textMarketing);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public InflateBinding() {
                super(0);
            }
        }
        InflateBinding inflateBinding = new InflateBinding();
        bindingLazy = LazyKt.lazy(inflateBinding);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new CompositeCallback(this, 0));
    }
    
    @java.lang.Override()
    public final void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding inflates on its first call, so this must run before the views below are
        // changed, since they belong to that inflated tree.
        setContentView(getBinding().rootView);
        // Text and icon are set here in code, so whatever the layout holds for them is replaced on
        // every create.
        getBinding().titleText.setText(getString(R.string.marketing_msg_1));
        getBinding().iconImage.setImageResource(R.drawable.ic_screen_two_icon);
        getBinding().actionButton.setOnClickListener(new ClickHandler(this, 1));
    }
    
    /**
     * Returns the same ActionCardBinding on every call after the first.
     */
    public final ActionCardBinding getBinding() {
        return (ActionCardBinding) bindingLazy.getValue();
    }
}
