/*
 * Runs a favorites lookup by title and image in the caller's context for the favorite-messages
 * screen.
 */
package app.favorites

import app.model.UserMessagesCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun favoriteMessagesIsFavorite(
    viewModel: FavoriteMessagesViewModel,
    message: UserMessagesCard,
    callback: (Boolean) -> Unit
) {
    val list = viewModel.allData.database.dao.getFavoritesByTitleAndImage(message.title, message.img)
    // The callback runs on the main dispatcher, receiving true when the list is non-empty.
    withContext(Dispatchers.Main) {
        notifyFavoriteMessagesIsFavorite(callback, list)
    }
}
