/*
 * Lazily builds the rate-us dialog's view binding for its owning RateUsDialog. It inflates the
 * layout and checks four views in order: the star icon, the later text, the rating bar and the
 * submit button. It then wraps the root and the last three in a RatingRowBinding. The star icon is
 * checked but not kept.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat.binding.RatingRowBinding;
import views.ViewBindingUtils;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

/**
 * A zero-argument Function0 that RateUsDialog passes to LazyKt.lazy, so invoke runs at most once
 * per dialog.
 */
public final class BindingProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        // With a null parent, the root's layout_ attributes are not applied. The dialog window
        // sets the size in onStart.
        final View inflate = owner.getLayoutInflater()
                .inflate(R.layout.dialog_rate_us, null, false);
        int missingId = R.id.iconStar;
        if (((CircleImageView)ViewBindingUtils.findChildViewById(inflate, R.id.iconStar)) != null) {
            missingId = R.id.maybeLaterRateUs;
            final TextView textView = (TextView)ViewBindingUtils.findChildViewById(inflate, R.id.maybeLaterRateUs);
            if (textView != null) {
                missingId = R.id.ratingBar_rateUs;
                final RatingBar ratingBar = (RatingBar)ViewBindingUtils.findChildViewById(inflate, R.id.ratingBar_rateUs);
                if (ratingBar != null) {
                    missingId = R.id.submitButtonRateUs;
                    final Button button = (Button)ViewBindingUtils.findChildViewById(inflate, R.id.submitButtonRateUs);
                    if (button != null) {
                        // The cast assumes the layout's root is a RelativeLayout.
                        return new RatingRowBinding((RelativeLayout)inflate, textView, ratingBar, button);
                    }
                }
            }
        }
        // missingId names the first missing view, so the message points at that exact id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public BindingProvider(RateUsDialog owner) {
        super(0);
        this.owner = owner;
    }

    private final RateUsDialog owner;
}
