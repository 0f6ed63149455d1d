/*
 * Handles two click actions chosen by mode. Mode 0 serves a message row's menu icon. It launches a
 * coroutine on the adapter view model's scope on the IO dispatcher, passing the entry and a
 * callback built from the entry and adapter. Any other mode serves the main activity's drawer: it
 * launches SettingsActivity through the activity's settingsLauncher and then closes the drawer.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import app.favorites.InstagramIsFavoriteCoroutine;
import app.favorites.InstagramViewModel;
import android.content.Intent;
import android.view.View;
import androidx.lifecycle.ViewModelKt;
import com.app.unseen.ui.MainActivity;
import com.app.unseen.ui.SettingsActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.Objects;
import app.chat.binding.DrawerLayoutBinding;
import app.model.UserMessagesCard;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    /**
     * In mode 0 this is the UserMessagesCard entry; in any other mode it is the
     * DrawerLayoutBinding whose drawer gets closed.
     */
    public final Object target;

    public MenuClickListener(Object owner, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                InstagramAdapter adapter = (InstagramAdapter) this.owner;
                UserMessagesCard item = (UserMessagesCard) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                InstagramViewModel viewModel = adapter.viewModel;
                InstagramOptionsSheetOpener callback = new InstagramOptionsSheetOpener(item, adapter);
                // Fails with NullPointerException before anything is launched if the adapter's
                // view model is null.
                Objects.requireNonNull(viewModel);
                // launch returns at once, so the callback is never invoked before onClick has
                // scheduled the coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new InstagramIsFavoriteCoroutine(viewModel, item, (Function1) callback).invoke(continuation));
                return;
            }
            default: {
                MainActivity activity = (MainActivity) this.owner;
                DrawerLayoutBinding binding = (DrawerLayoutBinding) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                activity.settingsLauncher.launch(new Intent(activity, SettingsActivity.class));
                // The drawer is closed only after the launch call; if launch throws, it stays
                // open.
                binding.drawerEnd.closeDrawers();
                return;
            }
        }
    }
}
