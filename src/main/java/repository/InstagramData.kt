/*
 * Thin suspend and plain wrappers over the DAO for one tab's chats. Favorites are looked up by
 * title and image together. Deletion goes by sender key, and clearMessage removes a favorite by
 * id.
 */
package repository

import app.model.Favorites
import app.model.UserMessagesCard
import com.app.unseen.storage.DB

/**
 * Favorites and deletion for the Instagram chats, matched as the other tabs match them.
 */
class InstagramData(@JvmField val database: DB) {
    fun findFavorites(card: UserMessagesCard): List<Favorites> =
        database.dao.getFavoritesByTitleAndImage(card.title, card.img)

    suspend fun saveFavorites(favorites: Favorites) {
        database.dao.insertFavorite(favorites)
    }

    // Deleting the sender deletes its messages too.
    suspend fun deleteMessage(id: String) {
        database.dao.deleteUser(id)
    }

    fun clearMessage(id: String) {
        database.dao.deleteFavorite(id)
    }
}
