/*
 * Each emission of the favorites list switches between showing the list and the empty layout. It
 * loads native ads in mode 1 when there are items and in mode 2 when the list is empty, then
 * submits the list to the activity's adapter.
 */
package app.callbacks;

import android.view.View;

import app.chat.FavoritesAdapter;
import app.chat.binding.FavoritesBinding;

import com.app.unseen.ui.FavoriteMessagesActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoritesObserver extends Lambda implements Function1 {
    public final FavoriteMessagesActivity activity;

    public FavoritesObserver(FavoriteMessagesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The emitted value must be a List; it is later cast to ArrayList, so any other List type
        // throws ClassCastException.
        Collection conversationsList = (List)obj;
        Intrinsics.checkNotNullExpressionValue(conversationsList, "it");
        int adMode;
        FavoriteMessagesActivity adActivity;
        if (!conversationsList.isEmpty()) {
            FavoritesBinding binding = activity.getBindFavActivity();
            binding.favoritesList.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            adActivity = activity;
            adMode = 1;
        } else {
            FavoritesBinding binding = this.activity.getBindFavActivity();
            binding.favoritesList.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            adActivity = this.activity;
            adMode = 2;
        }
        // Runs before the adapter check, so the ads still load when the adapter is unset and the
        // call then throws.
        FavoriteMessagesActivity.loadNativeAds(adActivity, adMode);
        FavoritesAdapter favoritesAdapter = this.activity.favoritesAdapter;
        // The activity's adapter must be set before the first emission, or an
        // uninitialized-property exception is thrown.
        if (favoritesAdapter != null) {
            favoritesAdapter.submitList((ArrayList) conversationsList);
            return Unit.INSTANCE;
        } else
            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
        throw null;
    }
}
