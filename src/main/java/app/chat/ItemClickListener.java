package app.chat;

import a3.Checks;
import app.favorites.WhatsappIsFavoriteCoroutine2;
import app.favorites.WhatsappBusinessViewModel;
import app.favorites.WhatsappIsFavoriteCoroutineKt;
import app.favorites.WhatsappViewModel;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import com.app.unseen.ui.MediaActivity;
import he.StringUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.Locale;
import app.chat.binding.ChatItemBindingBase;
import app.chat.binding.ItemViewAllChatBindingBase;
import app.model.MessagesListCard;
import app.model.UserMessagesCard;

/**
 * One click handler shared by two kinds of row. The mode decides how owner, binding and data are
 * cast, so the constructor arguments must come in the order that mode expects.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final ViewDataBinding binding;
    public final Object data;

    public ItemClickListener(Object owner, ViewDataBinding binding, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 expects a MessagesListCard, a ChatItemBindingBase and a MessageViewHolder. Any
        // other mode expects a WhatsappAdapter, an ItemViewAllChatBindingBase and a
        // UserMessagesCard. A mismatch fails with ClassCastException.
        switch (mode) {
            case 0: {
                MessagesListCard item = (MessagesListCard) this.owner;
                ViewDataBinding itemBinding = (ChatItemBindingBase) this.binding;
                ChatDetailAdapter.ViewHolder.MessageViewHolder holder = (ChatDetailAdapter.ViewHolder.MessageViewHolder) this.data;
                Checks.checkNotNullParameter(item, "$item");
                Checks.checkNotNullParameter(itemBinding, "$this_apply");
                Checks.checkNotNullParameter(holder, "this$0");
                String msg = item.msg;
                // Media type codes passed to MediaActivity; -1 means not a media message
                int mediaType;
                if (msg != null) {
                    // Lower-casing with Locale.ROOT keeps the keyword match the same whatever the
                    // device language.
                    String lower = msg.toLowerCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // Checks run in this order and the first match wins. A message containing both
                    // "photo" and "video" yields 123, and one containing "voice" and "gif" yields
                    // 125.
                    if (StringUtilsKt.contains(lower, "photo")) {
                        mediaType = 123;
                    } else if (StringUtilsKt.contains(lower, "video")) {
                        mediaType = 124;
                    } else if (StringUtilsKt.contains(lower, "audio") || StringUtilsKt.contains(lower, "voice")) {
                        mediaType = 125;
                    } else if (StringUtilsKt.contains(lower, "sticker")) {
                        mediaType = 127;
                    } else if (StringUtilsKt.contains(lower, "gif")) {
                        mediaType = 128;
                    } else if (StringUtilsKt.contains(lower, ".pdf") || StringUtilsKt.contains(lower, ".doc") || StringUtilsKt.contains(lower, ".docx")
                            || StringUtilsKt.contains(lower, ".ppt") || StringUtilsKt.contains(lower, ".pptx") || StringUtilsKt.contains(lower, ".xls")
                            || StringUtilsKt.contains(lower, ".xlsx") || StringUtilsKt.contains(lower, ".txt")) {
                        mediaType = 126;
                    } else {
                        mediaType = -1;
                    }
                } else {
                    mediaType = -1;
                }
                // With -1 the click does nothing and no screen opens.
                if (mediaType != -1) {
                    Context context = itemBinding.B.getContext();
                    Intent intent = new Intent(itemBinding.B.getContext(), MediaActivity.class);
                    intent.putExtra("type", mediaType);
                    intent.putExtra("ticker", holder.ticker);
                    context.startActivity(intent);
                }
                return;
            }
            default: {
                MessageListAdapter adapter = (MessageListAdapter) this.owner;
                ItemViewAllChatBindingBase itemBinding = (ItemViewAllChatBindingBase) this.binding;
                UserMessagesCard item = (UserMessagesCard) this.data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The plain view model is preferred. The business one is used only when the first
                // is null, and with both null the click is ignored.
                WhatsappViewModel whatsappViewModel = adapter.viewModel;
                if (whatsappViewModel != null) {
                    FavoritesSheetOpener5 callback = new FavoritesSheetOpener5(item, adapter);
                    // The lookup runs on the io dispatcher inside the view model's scope, so it
                    // ends with that scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(whatsappViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new WhatsappIsFavoriteCoroutine2(whatsappViewModel, item, (Function1) callback).invoke(continuation));
                } else {
                    WhatsappBusinessViewModel businessViewModel = adapter.callbacks;
                    if (businessViewModel != null) {
                        FavoritesSheetOpener6 callback = new FavoritesSheetOpener6(item, adapter);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(businessViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> WhatsappIsFavoriteCoroutineKt.whatsappIsFavorite(businessViewModel, item, (Function1) callback, continuation));
                    }
                }
                return;
            }
        }
    }
}
