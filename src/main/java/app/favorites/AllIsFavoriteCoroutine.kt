/*
 * Queries favorites matching the card's title and image in the caller's context, then reports on
 * the main dispatcher whether any row matched.
 */
package app.favorites

import app.model.UserMessagesCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun allIsFavorite(viewModel: AllViewModel, message: UserMessagesCard, callback: (Boolean) -> Unit) {
    val list = viewModel.allData.database.dao.getFavoritesByTitleAndImage(message.title, message.img)
    withContext(Dispatchers.Main) {
        notifyAllIsFavorite(callback, list)
    }
}
