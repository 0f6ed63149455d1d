/*
 * Declares access to the inbox's favorites, users and messages tables: suspending writes that take
 * a Kotlin Continuation, blocking reads and deletes, and Flow or LiveData queries that re-emit
 * when their tables change.
 */
package app.inbox;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.model.Favorites;
import app.model.Messages;
import app.model.MessagesList;
import app.model.User;
import app.model.UserMessagesCard;

public interface MessageDao {

    boolean isFavorite(String uId);

    // Insert a favorite
    Object insertFavorite(Favorites favorites, Continuation<? super Long> $completion);

    // Insert and delete a user
    Object insertUser(User user, Continuation<? super Unit> $completion);
    Object deleteUser(String uId, Continuation<? super Unit> $completion);

    // Insert and update a message
    Object insertMessage(Messages messages, Continuation<? super Unit> $completion);
    /**
     * Blocking rather than suspending: this and the deletes below run on the caller's thread.
     */
    void markAsRead(String uId);
    void deleteMessage(String msgId);

    // Delete a favorite
    void deleteFavorite(String uId);
    void deleteFavoriteByTitleAndImage(String title, byte[] img);

    List<Favorites> getFavoritesByTitleAndImage(String title, byte[] img);

    /**
     * Each Flow query yields one card per person, built from that person's message with the
     * greatest msgId.
     */
    Flow<List<UserMessagesCard>> getFavoriteConversations();

    Flow<List<UserMessagesCard>> getConversations();

    Flow<List<UserMessagesCard>> getConversationsByTicker(String ticker);

    LiveData<List<MessagesList>> getMessagesByUser(String uId);
}
