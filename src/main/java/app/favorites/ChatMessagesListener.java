/*
 * Single-argument callback that forwards each received message list into the view model's messages
 * LiveData.
 */
package app.favorites;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatMessagesListener extends Lambda implements Function1 {
    public final ChatDetailMessagesViewModel $viewModel;

    public ChatMessagesListener(ChatDetailMessagesViewModel chatDetailMessagesViewModel) {
        super(1);
        this.$viewModel = chatDetailMessagesViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Anything that is not a List fails the cast with ClassCastException, while null passes
        // the cast and is posted as null.
        List messages = (List) value;
        this.$viewModel.messages.postValue(messages);
        return Unit.INSTANCE;
    }
}
