/*
 * Restarts the app at its main screen. It closes the pro-version activity and the activities below
 * it in its task that share its affinity, then starts MainActivity with a fixed set of intent
 * flags and returns Unit.
 */
package app.callbacks;

import android.content.Intent;

import com.app.unseen.ui.MainActivity;
import com.app.unseen.ui.ProVersionActivity;


import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestartMainAction extends Lambda implements Function0 {

    public final ProVersionActivity activity;

    public RestartMainAction(ProVersionActivity proVersionActivity) {
        super(0);
        this.activity = proVersionActivity;
    }

    @Override
    public final Object invoke() {
        ProVersionActivity proVersionActivity = this.activity;
        Objects.requireNonNull(proVersionActivity);
        Intent intent = new Intent(proVersionActivity, MainActivity.class);
        intent.setFlags(268468224);
        proVersionActivity.finishAffinity();
        proVersionActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
