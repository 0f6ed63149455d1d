/*
 * Holds the chat-detail repository and a message-list LiveData that starts with no value until
 * something such as ChatMessagesListener posts a list into it.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.List;
import app.model.MessagesList;
import repository.ChatDetailMessagesData;

public final class ChatDetailMessagesViewModel extends ViewModel {
    public final ChatDetailMessagesData data;
    public MutableLiveData<List<MessagesList>> messages;

    public ChatDetailMessagesViewModel(ChatDetailMessagesData chatDetailMessagesData) {
        super();
        this.data = chatDetailMessagesData;
        this.messages = new MutableLiveData<>();
    }
}
