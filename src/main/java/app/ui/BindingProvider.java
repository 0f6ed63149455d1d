package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.j_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat.binding.RatingRowBinding;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

/**
 * Inflates dialog_rate_us for its RateUsDialog and wraps the views in a RatingRowBinding.
 */
public final class BindingProvider extends j_2 implements ae.a_2 {
    @Override
    public final Object d() {
        // With a null parent, the root's layout_ attributes are not applied. The dialog window
        // sets the size in Q.
        final View inflate = owner.r()
                .inflate(R.layout.dialog_rate_us, null, false);
        int i = R.id_2.iconStar;
        // iconStar is only checked for presence. The binding does not keep it.
        if (((CircleImageView)gb.b_2.i(inflate, R.id_2.iconStar)) != null) {
            i = R.id_2.maybeLaterRateUs;
            final TextView textView = (TextView)gb.b_2.i(inflate, R.id_2.maybeLaterRateUs);
            if (textView != null) {
                i = R.id_2.ratingBar_rateUs;
                final RatingBar ratingBar = (RatingBar)gb.b_2.i(inflate, R.id_2.ratingBar_rateUs);
                if (ratingBar != null) {
                    i = R.id_2.submitButtonRateUs;
                    final Button button = (Button)gb.b_2.i(inflate, R.id_2.submitButtonRateUs);
                    if (button != null) {
                        return new RatingRowBinding((RelativeLayout)inflate, textView, ratingBar, button);
                    }
                }
            }
        }
        // i names the first missing view, so the message points at that exact id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public BindingProvider(RateUsDialog owner) {
        super(0);
        this.owner = owner;
    }

    private final RateUsDialog owner;
}
