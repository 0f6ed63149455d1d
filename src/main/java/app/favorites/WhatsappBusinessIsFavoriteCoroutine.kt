/*
 * Looks up favorites matching the card's title and image through whatsappData, in the caller's
 * context.
 */
package app.favorites

import app.model.UserMessagesCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun whatsappBusinessIsFavorite(
    viewModel: WhatsappBusinessViewModel,
    message: UserMessagesCard,
    callback: (Boolean) -> Unit
) {
    val list = viewModel.whatsappData.database.dao.getFavoritesByTitleAndImage(message.title, message.img)
    // The callback runs on the main dispatcher, receiving true when any favorite matched.
    withContext(Dispatchers.Main) {
        notifyWhatsappBusinessIsFavorite(callback, list)
    }
}
