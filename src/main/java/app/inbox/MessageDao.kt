package app.inbox

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.Flow

import app.model.Favorites
import app.model.Messages
import app.model.MessagesList
import app.model.User
import app.model.UserMessagesCard

/**
 * The suspend methods return their result through a Continuation as seen from Java. The others
 * block the calling thread.
 */
interface MessageDao {

    fun isFavorite(uId: String): Boolean

    // Insert a favorite
    suspend fun insertFavorite(favorites: Favorites): Long

    // Insert and delete a user
    suspend fun insertUser(user: User)
    suspend fun deleteUser(uId: String)

    // Insert and update a message
    suspend fun insertMessage(messages: Messages)
    /**
     * Marks every message from this person as read, matched by personId rather than msgId.
     */
    fun markAsRead(uId: String)
    fun deleteMessage(msgId: String)

    // Delete a favorite
    fun deleteFavorite(uId: String)
    fun deleteFavoriteByTitleAndImage(title: String, img: ByteArray)

    fun getFavoritesByTitleAndImage(title: String, img: ByteArray): List<Favorites>

    fun getFavoriteConversations(): Flow<List<UserMessagesCard>>

    fun getConversations(): Flow<List<UserMessagesCard>>

    fun getConversationsByTicker(ticker: String): Flow<List<UserMessagesCard>>

    fun getMessagesByUser(uId: String): LiveData<List<MessagesList>>
}
