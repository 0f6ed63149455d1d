package app.favorites;

import java.util.List;

/**
 * The argument passed to super declares that this function takes one argument.
 */
public final class ChatMessagesListener extends be.j_2 implements ae.l_2 {
    public final ChatDetailMessagesViewModel $viewModel;

    public ChatMessagesListener(ChatDetailMessagesViewModel chatDetailMessagesViewModel) {
        super(1);
        this.$viewModel = chatDetailMessagesViewModel;
    }

    @Override
    public final Object a(Object obj) {
        List list = (List) obj;
        this.$viewModel.messages.postValue(list);
        return qd.i_2.a;
    }
}
