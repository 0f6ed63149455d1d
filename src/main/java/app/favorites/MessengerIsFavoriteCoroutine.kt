/*
 * Looks up favorites matching the card's title and image in the caller's context for the messenger
 * screen.
 */
package app.favorites

import app.model.UserMessagesCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun messengerIsFavorite(
    viewModel: MessengerViewModel,
    message: UserMessagesCard,
    callback: (Boolean) -> Unit
) {
    val list = viewModel.messengerData.database.dao.getFavoritesByTitleAndImage(message.title, message.img)
    // The callback runs on the main dispatcher, receiving true when any favorite matched.
    withContext(Dispatchers.Main) {
        notifyMessengerIsFavorite(callback, list)
    }
}
