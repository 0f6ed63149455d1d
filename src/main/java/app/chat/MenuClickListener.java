package app.chat;

import a3.Checks;
import app.favorites.InstagramIsFavoriteCoroutine;
import app.favorites.InstagramViewModel;
import android.content.Intent;
import android.view.View;
import b3.CoroutineLauncher;
import b3.ScopeProvider;
import com.app.unseen.ui.MainActivity;
import com.app.unseen.ui.SettingsActivity;
import ie.DispatcherProvider;
import java.util.Objects;
import app.chat.binding.DrawerLayoutBinding;
import app.model.UserMessagesCard;

/**
 * Mode 0 starts the favourite lookup for an InstagramAdapter row. Any other mode opens settings
 * from the drawer.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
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
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                InstagramViewModel viewModel = adapter.viewModel;
                InstagramFavoriteStateCallback callback = new InstagramFavoriteStateCallback(item, adapter);
                // Throws NullPointerException before launching if the adapter has no view model.
                Objects.requireNonNull(viewModel);
                CoroutineLauncher.launch(ScopeProvider.getViewModelScope(viewModel), DispatcherProvider.io, new InstagramIsFavoriteCoroutine(viewModel, item, callback, null), 2);
                return;
            }
            default: {
                MainActivity activity = (MainActivity) this.owner;
                DrawerLayoutBinding binding = (DrawerLayoutBinding) this.target;
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.checkNotNullParameter(binding, "$this_apply");
                // Settings open through activity.settingsLauncher rather than startActivity. The
                // drawer closes only after the launch call.
                activity.settingsLauncher.a(new Intent(activity, SettingsActivity.class));
                binding.drawerLayout.c(false);
                return;
            }
        }
    }
}
