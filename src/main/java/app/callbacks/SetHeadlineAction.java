/*
 * One-argument function that casts its argument to String, writes it into the textOne view of the
 * pro-version screen's binding and returns Unit; an argument that is not a String throws
 * ClassCastException.
 */
package app.callbacks;

import com.app.unseen.ui.ProVersionActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class SetHeadlineAction extends Lambda implements Function1 {
    public final ProVersionActivity activity;

    public SetHeadlineAction(ProVersionActivity proVersionActivity) {
        super(1);
        this.activity = proVersionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ProVersionActivity proVersionActivity = this.activity;
        proVersionActivity.getBinding().textOne.setText(str);
        return Unit.INSTANCE;
    }
}
