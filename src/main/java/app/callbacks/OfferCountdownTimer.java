/*
 * Counts down a special-offer deadline on the pro-version screen, showing the time left each
 * second and hiding the offer card when the time runs out.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.app.unseen.ui.ProVersionActivity;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class OfferCountdownTimer extends CountDownTimer {
    public final ProVersionActivity activity;

    public OfferCountdownTimer(long millisInFuture, ProVersionActivity proVersionActivity) {
        super(millisInFuture, 1000L);
        this.activity = proVersionActivity;
    }

    @Override
    public final void onFinish() {
        // Cancels the activity's stored offer timer, if one is set, before hiding the card.
        CountDownTimer countDownTimer = this.activity.offerTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        View cardView = this.activity.getBinding().cardTop;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvSpecialOffer");
        cardView.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Hours wrap at 24: 3,723,000 ms is 1 h, 2 min and 3 s and shows 01:02:03, while 25 hours
        // left would show 01:00:00.
        String timeText = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((millisUntilFinished / 3600000) % ((long) 24)), Long.valueOf((millisUntilFinished / 60000) % ((long) 60)), Long.valueOf((millisUntilFinished / 1000) % ((long) 60))}, 3));
        Intrinsics.checkNotNullExpressionValue(timeText, "format(format, *args)");
        ProVersionActivity proVersionActivity = this.activity;
        proVersionActivity.getBinding().textSix.setText(timeText);
    }
}
