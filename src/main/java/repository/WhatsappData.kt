/*
 * DAO wrappers for this tab's favorites and chats. saveMessage builds a Favorites record from the
 * card's id, title and image. Lookups match title and image together, and deletes go by id.
 */
package repository

import app.model.Favorites
import app.model.UserMessagesCard
import com.app.unseen.storage.DB

/**
 * Favorites and deletion for the WhatsApp chats, matched as the other tabs match them.
 */
class WhatsappData(@JvmField val database: DB) {
    fun findFavorites(card: UserMessagesCard): List<Favorites> =
        database.dao.getFavoritesByTitleAndImage(card.title, card.img)

    suspend fun saveMessage(card: UserMessagesCard) {
        database.dao.insertFavorite(Favorites(card.id, card.title, card.img))
    }

    // Deleting the sender deletes its messages too.
    suspend fun deleteMessage(id: String) {
        database.dao.deleteUser(id)
    }

    fun clearMessage(id: String) {
        database.dao.deleteFavorite(id)
    }
}
