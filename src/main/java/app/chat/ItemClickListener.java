/*
 * Handles two click actions chosen by mode. Mode 0 classifies a chat message by keywords in its
 * text. If it looks like media, it opens MediaActivity with a numeric type code and the holder's
 * ticker. Any other mode serves a MessageListAdapter row: it picks whichever of the adapter's two
 * view models is non-null, preferring viewModel. It then launches a coroutine on that view model's
 * scope on the IO dispatcher, passing the entry and a callback built from the entry and adapter.
 * When both view models are null the click does nothing.
 */
package app.chat;

import app.favorites.WhatsappIsFavoriteCoroutine;
import app.favorites.WhatsappBusinessViewModel;
import app.favorites.WhatsappBusinessIsFavoriteCoroutineKt;
import app.favorites.WhatsappViewModel;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import com.app.unseen.ui.MediaActivity;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.Locale;
import app.chat.binding.ChatItemBindingBase;
import app.chat.binding.ItemViewAllChatBindingBase;
import app.model.MessagesListCard;
import app.model.UserMessagesCard;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    /**
     * Typed as ViewDataBinding so one listener class can carry either binding type; onClick casts
     * it per mode.
     */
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
        // Mode 0 expects a MessagesListCard, a ChatItemBindingBase and a MessagesViewHolder. Any
        // other mode expects a MessageListAdapter, an ItemViewAllChatBindingBase and a
        // UserMessagesCard. A mismatch fails with ClassCastException.
        switch (mode) {
            case 0: {
                MessagesListCard item = (MessagesListCard) this.owner;
                ViewDataBinding itemBinding = (ChatItemBindingBase) this.binding;
                ChatDetailAdapter.ViewHolder.MessagesViewHolder holder = (ChatDetailAdapter.ViewHolder.MessagesViewHolder) this.data;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                String msg = item.msg;
                // Media type codes passed to MediaActivity; -1 means not a media message
                int mediaType;
                if (msg != null) {
                    // Lowercasing with Locale.ROOT makes the keyword checks case-insensitive
                    // without depending on the device locale, so Photo and PHOTO both match.
                    String lower = msg.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // Checks run in order and the first match wins: Photo and video gives 123
                    // because photo is tested first. Keywords match anywhere in the text, so gift
                    // gives 128 through the gif check.
                    if (StringsKt.contains(lower, "photo", false)) {
                        mediaType = 123;
                    } else if (StringsKt.contains(lower, "video", false)) {
                        mediaType = 124;
                    } else if (StringsKt.contains(lower, "audio", false) || StringsKt.contains(lower, "voice", false)) {
                        mediaType = 125;
                    } else if (StringsKt.contains(lower, "sticker", false)) {
                        mediaType = 127;
                    } else if (StringsKt.contains(lower, "gif", false)) {
                        mediaType = 128;
                    } else if (StringsKt.contains(lower, ".pdf", false) || StringsKt.contains(lower, ".doc", false) || StringsKt.contains(lower, ".docx", false)
                            || StringsKt.contains(lower, ".ppt", false) || StringsKt.contains(lower, ".pptx", false) || StringsKt.contains(lower, ".xls", false)
                            || StringsKt.contains(lower, ".xlsx", false) || StringsKt.contains(lower, ".txt", false)) {
                        mediaType = 126;
                    } else {
                        mediaType = -1;
                    }
                } else {
                    // A null message is treated like text with no keyword and opens nothing.
                    mediaType = -1;
                }
                // Only a recognised media message starts MediaActivity; with -1 the click has no
                // effect.
                if (mediaType != -1) {
                    Context context = itemBinding.getRoot().getContext();
                    Intent intent = new Intent(itemBinding.getRoot().getContext(), MediaActivity.class);
                    intent.putExtra("type", mediaType);
                    // The ticker is read from the holder at click time, not from the message
                    // entry.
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
                WhatsappViewModel whatsappViewModel = adapter.viewModel;
                // viewModel takes precedence; businessViewModel is used only when viewModel is
                // null.
                if (whatsappViewModel != null) {
                    WhatsappOptionsSheetOpener callback = new WhatsappOptionsSheetOpener(item, adapter);
                    // launch returns at once without waiting for the coroutine, so onClick does
                    // not wait for the callback.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(whatsappViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new WhatsappIsFavoriteCoroutine(whatsappViewModel, item, (Function1) callback).invoke(continuation));
                } else {
                    WhatsappBusinessViewModel businessViewModel = adapter.businessViewModel;
                    if (businessViewModel != null) {
                        WhatsappBusinessOptionsSheetOpener callback = new WhatsappBusinessOptionsSheetOpener(item, adapter);
                        // This path calls a suspend function directly instead of constructing a
                        // coroutine object, but hands it the same kind of callback.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(businessViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> WhatsappBusinessIsFavoriteCoroutineKt.whatsappBusinessIsFavorite(businessViewModel, item, (Function1) callback, continuation));
                    }
                }
                return;
            }
        }
    }
}
